/*
 * Binary message channel: send a message with a reply, register a handler on a task queue, and
 * create queues; CompositeAdapter forwards to it and passes null for an omitted reply or queue.
 */
package dispatch;

import java.nio.ByteBuffer;

import handles.QueueToken;
import messaging.Callback;
import messaging.QueueOptions;
import messaging.Reply;

public interface Channel {
    void sendBinaryReply(String channel, ByteBuffer message, Reply reply);

    void setMessageHandler(String channel, Callback handler, QueueToken queue);

    QueueToken createTaskQueue(QueueOptions options);
}
