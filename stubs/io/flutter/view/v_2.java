// Stand-in for Flutter's binary messenger interface.
package io.flutter.view;

import java.nio.ByteBuffer;

import handles.QueueToken;
import messaging.Callback;
import messaging.Reply;

public interface v_2 {
    void sendBinary(String channel, ByteBuffer message);

    void sendBinaryReply(String channel, ByteBuffer message, Reply reply);

    void registerHandler(String channel, Callback handler);

    QueueToken createTaskQueue();

    void setMessageHandler(String channel, Callback handler, QueueToken queue);
}
