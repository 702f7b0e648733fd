/*
 * Robolectric tests that pin down how CompositeAdapter behaves for each kind number and
 * constructor argument type, which together pick the role it plays: image forwarding, config
 * lookup, notification bundles, binder calls, list layout and more. Most tests build an adapter,
 * call the role's methods and check the effect on a real Android object or on a recorder proxy
 * that logs each call's arguments by method name. One test changes the shared QuirkLookup list and
 * undoes it in finally, so tests never see each other's quirks.
 */
package app.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Resources;
import graph.CameraRequest;
import messaging.QueueOptions;
import messaging.Reply;
import runnables.Task;
import wrappers.Wrapper;
import contact.ContactCard;
import java.util.concurrent.Executor;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Size;
import android.view.ContentInfo;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.r_2;
import androidx.camera.core.impl.v0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.M;
import androidx.fragment.app.S_2;
import androidx.lifecycle.E_2;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import dispatch.Channel;
import futures.FutureChain;
import futures.ListFuture;
import graph.CameraConfigEntry;
import graph.CameraControl;
import graph.CameraGraphData;
import graph.CameraInfoHolder;
import graph.CameraStreamKey;
import graph.CameraStreamState;
import handles.QueueToken;
import imaging.ImageProxy;
import imaging.ImageSource;
import imaging.WrappedImage;
import info.Info;
import messaging.MethodCall;
import metadata.Config;
import options.Callback;
import options.Defaults;
import options.Option;
import payload.ActionInfo;
import payload.ActionPayload;
import payload.ChannelInfo;
import payload.NotificationExtras;
import payload.AddressInfo;
import payload.ContactPayload;
import payload.IconInfo;
import payload.LightInfo;
import payload.LinkInfo;
import payload.NameInfo;
import payload.NotificationPayload;
import policy.Mode;
import quirks.QuirkLookup;
import recycler.QuirkSource;
import recycler.RecyclerAdapter;
import recycler.ViewLayoutParams;
import registry.Registry;
import results.Result;
import service.ServiceClient;
import service.ServiceProxy;
import session.ParcelableRequest;
import session.Session;
import tasks.TaskSource;
import trees.Tree;

/**
 * Robolectric supplies the Android classes the tests rely on, such as Bundle, Parcel, ContentInfo,
 * resources and the shadow log.
 */
@RunWith(RobolectricTestRunner.class)
public class CompositeAdapterTest {

    /** A proxy of the interface that keeps each method's last arguments and answers from answers. */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, Map<String, Object[]> seen, Map<String, Object> answers) {
        // Each call overwrites the previous arguments stored under its method name, so only the
        // last call is kept and overloads share one entry. A method with no answer returns null,
        // which throws NullPointerException for a primitive return type, so give such methods an
        // answer.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Proxy passes null args for no-argument methods; an empty array keeps containsKey and
            // length checks working.
            seen.put(method.getName(), args == null ? new Object[0] : args);
            return answers.get(method.getName());
        });
    }

    /**
     * Fills some parts and leaves the rest null. icons and addresses each hold a null element so
     * the tests can see nulls skipped; unset primitives stay 0.
     */
    private static NotificationPayload fullPayload() {
        NotificationPayload payload = new NotificationPayload();
        payload.contact = new ContactPayload();
        payload.contact.nameInfo = new NameInfo();
        payload.contact.nameInfo.givenName = "Ada";
        payload.contact.title = "Dr";
        IconInfo icon = new IconInfo();
        icon.value = "face";
        payload.contact.icons = new IconInfo[] {null, icon};
        AddressInfo address = new AddressInfo();
        address.lines = new String[] {"1 Road"};
        payload.contact.addresses = new AddressInfo[] {address, null};
        // x spans 2 to 7 and y spans 1 to 5, so min and max differ on each axis.
        payload.points = new Point[] {new Point(2, 5), new Point(7, 1)};
        payload.messageId = "m1";
        payload.action = new ActionInfo();
        payload.action.type = 3;
        payload.action.label = "Open";
        payload.light = new LightInfo();
        payload.light.primary = Color.RED;
        payload.link = new LinkInfo();
        payload.link.url = "https://example.test/a";
        payload.extras = new NotificationExtras();
        payload.extras.body = "Body";
        payload.actionPayload = new ActionPayload();
        payload.actionPayload.top = "top";
        // Only the secondary channel is set, so the test can see the primary sound stay null.
        payload.actionPayload.secondaryChannel = new ChannelInfo();
        payload.actionPayload.secondaryChannel.name = "alerts";
        return payload;
    }

    @Test
    public void imageForwardingWrapsImagesAndPassesCallsThrough() {
        // The source's image is itself 4 by 3 with timestamp 99, unlike the source's own 640 by
        // 480, so the checks can tell the two sizes apart.
        ImageProxy image = new WrappedImage(null, new Size(4, 3), new Config(new Info(null, v0_2.b, 99L)));
        Map<String, Object[]> seen = new HashMap<>();
        ImageSource source = recorder(ImageSource.class, seen,
                Map.of("C0", image, "getWidth", 640, "getHeight", 480, "s0", 35, "z", 2));
        // Kind 0 over an ImageSource forwards image calls to the source.
        CompositeAdapter adapter = new CompositeAdapter(0, source);

        // C0 returns a new WrappedImage around the source's image whose width, height and
        // timestamp match that image: 4, 3 and 99.
        ImageProxy wrapped = adapter.C0();
        assertEquals(4, wrapped.getWidth());
        assertEquals(3, wrapped.getHeight());
        assertEquals(99L, wrapped.getImageInfo().getTimestamp());
        assertSame(image, ((WrappedImage) wrapped).image);
        assertNull(adapter.acquireLatestImage());
        assertEquals(640, adapter.getWidth());
        assertEquals(480, adapter.getHeight());
        assertEquals(35, adapter.s0());
        assertEquals(2, adapter.z());
        assertNull(adapter.getSurface());
        adapter.M();
        // These calls return null or nothing, so they are checked only by having reached the
        // source.
        assertTrue(seen.keySet().containsAll(List.of("acquireLatestImage", "getSurface", "M")));

        Object[] reader = new Object[1];
        Executor executor = Runnable::run;
        // J0 hands the source a Wrapper and the same executor; firing that wrapper with the source
        // must reach the listener with the adapter as reader.
        adapter.J0(r -> reader[0] = r, executor);
        assertSame(executor, seen.get("J0")[1]);
        ((U_2) seen.get("J0")[0]).onImageAvailable(source);
        assertSame(adapter, reader[0]);
    }

    @Test
    public void cameraConfigAnswersFromKindThreeConfigAndElseFromSharedEmptyOne() {
        c_2 key = new c_2("key");
        EnumMap<H_2, Object> values = new EnumMap<>(H_2.class);
        values.put(H_2.OPTIONAL, "v");
        List<Wrapper> searched = new ArrayList<>();
        // Overrides e0 to record each wrapper it is asked to search, so the test sees whether the
        // adapter forwarded the call.
        a0_2 config = new a0_2(Map.of(key, values)) {
            @Override
            public void e0(Wrapper wrapper) {
                searched.add(wrapper);
            }
        };
        // Kind 3 answers every option query from the given config, and E returns that config
        // itself.
        CompositeAdapter adapter = new CompositeAdapter(3, config);
        assertSame(config, adapter.E());
        assertEquals(Set.of(key), adapter.X());
        assertEquals(Set.of(H_2.OPTIONAL), adapter.q0(key));
        assertTrue(adapter.k(key));
        assertEquals("v", adapter.s(key, H_2.OPTIONAL));
        assertEquals(H_2.OPTIONAL, adapter.K0(key));
        assertEquals("v", adapter.M0(key, "none"));
        assertEquals("v", adapter.S(key));
        Wrapper wrapper = new Wrapper(adapter, 4, null);
        adapter.e0(wrapper);
        assertEquals(List.of(wrapper), searched);
        // Passes because the config holds no r_2.h entry.
        adapter.assertNoOption();

        // Any other kind, here 5, ignores the given config and answers from the shared a0_2.N,
        // which holds no options, so lookups miss and M0 returns the fallback "none".
        CompositeAdapter other = new CompositeAdapter(5, config);
        assertSame(a0_2.N, other.E());
        assertTrue(other.X().isEmpty());
        assertFalse(other.k(key));
        assertEquals("none", other.M0(key, "none"));
        other.e0(wrapper);
        // Still one: e0 on the kind 5 adapter never reached the recording config.
        assertEquals(1, searched.size());
        other.assertNoOption();

        // assertNoOption throws ClassCastException when the config holds values under r_2.h.
        CompositeAdapter holding = new CompositeAdapter(3, new a0_2(Map.of(r_2.h, values)));
        assertThrows(ClassCastException.class, holding::assertNoOption);
    }

    @Test
    public void permissionRepliesSendErrorOrSuccess() {
        Map<String, Object[]> seen = new HashMap<>();
        // Kind 0 over a Result: B0 answers an error whose code is "permissionRequestInProgress",
        // and m0 sends its boolean as the success value.
        CompositeAdapter adapter = new CompositeAdapter(0, recorder(Result.class, seen, Map.of()));
        adapter.B0();
        assertEquals("permissionRequestInProgress", seen.get("error")[0]);
        adapter.m0(true);
        assertArrayEquals(new Object[] {true}, seen.get("success"));
    }

    @Test
    public void methodCallCheckAnswersWithCodesAndOtherMethodsAreNotImplemented() {
        Application context = RuntimeEnvironment.getApplication();
        // Only CAMERA is granted, so the codes come back as 0 then -1, in the order the checker
        // was given.
        shadowOf(context).grantPermissions("android.permission.CAMERA");
        CompositeAdapter adapter = new CompositeAdapter(0,
                new PermissionChecker(context, "android.permission.CAMERA", "android.permission.RECORD_AUDIO"));
        Map<String, Object[]> seen = new HashMap<>();
        Result result = recorder(Result.class, seen, Map.of());
        // Method "check" answers success with the checkAll list; any other method name answers
        // notImplemented.
        adapter.onMethodCall(new MethodCall("check"), result);
        assertEquals(List.of(0, -1), seen.get("success")[0]);
        adapter.onMethodCall(new MethodCall("request"), result);
        assertTrue(seen.containsKey("notImplemented"));
    }

    @Test
    public void fragmentPermissionResultReachesTheOldestRequestsFragment() {
        // One active fragment is stored under "f1"; of the two pending request records, the first
        // names f1 with request code 7 and the second names a key with no fragment.
        S_2 host = new S_2();
        Object[] got = new Object[3];
        host.c.active.put("f1", new Fragment() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                got[0] = requestCode;
                got[1] = permissions;
                got[2] = grantResults;
            }
        });
        // Records are used oldest first, so the first result goes to f1 with code 7.
        host.E_3.add(new M("f1", 7));
        host.E_3.add(new M("gone", 8));
        Map<String, Boolean> results = new LinkedHashMap<>();
        results.put("a", true);
        results.put("b", false);
        CompositeAdapter adapter = new CompositeAdapter(0, host);

        // The map's order becomes the permissions array order, and each boolean becomes 0 for true
        // or -1 for false; LinkedHashMap keeps a before b.
        adapter.onPermissionResult(results);
        assertEquals(7, got[0]);
        assertArrayEquals(new String[] {"a", "b"}, (String[]) got[1]);
        assertArrayEquals(new int[] {0, -1}, (int[]) got[2]);

        got[0] = null;
        // The second call takes the record for "gone", which has no fragment, and the third finds
        // the queue empty; neither reaches a fragment, and each logs once under FragmentManager,
        // so two lines appear.
        adapter.onPermissionResult(results);
        adapter.onPermissionResult(results);
        assertNull(got[0]);
        assertTrue(host.E_3.isEmpty());
        assertEquals(2, ShadowLog.getLogsForTag("FragmentManager").size());
    }

    /**
     * Throws the set failure before reading anything, or else checks the descriptor and records
     * the code, the flags, and the next int and string in the parcel.
     */
    static class RecordingBinder extends Binder {
        final List<Object> seen = new ArrayList<>();
        RemoteException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (failure != null) {
                throw failure;
            }
            // enforceInterface fails the call unless the client wrote the test.Service descriptor
            // first.
            data.enforceInterface("test.Service");
            // Reads in the order they were written: ParcelHelper's presence flag, then the
            // request's payload.
            seen.addAll(List.of(code, flags, data.readInt(), data.readString()));
            return true;
        }
    }

    @Test
    public void oneWayBinderCallWritesTokenAndRequestThenCompletesTask() {
        RecordingBinder binder = new RecordingBinder();
        ServiceClient client = new ServiceClient(new ServiceProxy("test.Service", binder));
        TaskSource task = new TaskSource();
        // Kind 0 over a ParcelableRequest sends it through the client and then completes the task.
        CompositeAdapter adapter = new CompositeAdapter(0, new ParcelableRequest("req"));
        adapter.accept(client, task);
        // Code 1, flags 1 (one-way), presence flag 1 and the payload "req".
        assertEquals(List.of(1, 1, 1, "req"), binder.seen);
        assertTrue(task.done);

        // With the binder failing, the RemoteException comes through unchanged and the task stays
        // open, so completion happens only after a successful transact.
        binder.failure = new RemoteException("down");
        TaskSource open = new TaskSource();
        RemoteException thrown = assertThrows(RemoteException.class, () -> adapter.accept(client, open));
        assertSame(binder.failure, thrown);
        assertFalse(open.done);
    }

    @Test
    public void payloadReadersBuildTheirPartsAndSkipNulls() {
        // Kind 0 over a NotificationPayload turns it into the Holder parts.
        CompositeAdapter adapter = new CompositeAdapter(0, fullPayload());
        ContactCard card = adapter.getContactCard();
        // givenName lands at index 1 of the seven name strings.
        assertEquals("Ada", card.name.values.get(1));
        assertEquals("Dr", card.title);
        // The null icon and null address are skipped, leaving one of each; absent actions and
        // entries give empty lists, not null.
        assertEquals(1, card.icons.size());
        assertEquals("face", card.icons.get(0).value);
        assertTrue(card.actions.isEmpty());
        assertTrue(card.entries.isEmpty());
        assertArrayEquals(new String[] {"1 Road"}, card.addresses.get(0).lines);
        assertEquals(1, card.addresses.size());
        // Bounds take the min and max of the points: left 2, top 1, right 7, bottom 5.
        assertEquals(new Rect(2, 1, 7, 5), adapter.getBounds());
        assertEquals("m1", adapter.getMessageId());
        assertEquals("Open", adapter.getAction().label);
        assertEquals(3, adapter.getAction().type);
        assertEquals(Color.RED, adapter.getSettings().primary);
        assertEquals("https://example.test/a", adapter.getLink().url);
        assertEquals("Body", adapter.getNotificationInfo().body);
        actions.Action notification = adapter.getNotification();
        // The five ActionPayload strings in field order version, parent, top, width, color; only
        // top was set.
        assertEquals(Arrays.asList(null, null, "top", null, null), notification.values);
        // primaryChannel was null, so there is no primary Sound; the secondary takes the channel's
        // name.
        assertNull(notification.primary);
        assertEquals("alerts", notification.secondary.name);
    }

    @Test
    public void payloadReadersGiveNullForMissingParts() {
        // Every object part of an empty payload is null, so each getter returns null instead of
        // building an empty part.
        CompositeAdapter adapter = new CompositeAdapter(0, new NotificationPayload());
        assertNull(adapter.getContactCard());
        assertNull(adapter.getBounds());
        assertNull(adapter.getAction());
        assertNull(adapter.getIconInfo());
        assertNull(adapter.getNotificationInfo());
        assertNull(adapter.getBadge());
        assertNull(adapter.getNotification());
        assertNull(adapter.getLink());
        assertNull(adapter.getUrl());
        assertNull(adapter.getSettings());
    }

    @Test
    public void contentInfoAnswersFromTheInfoAndRefusesNull() {
        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // The ContentInfo constructor makes the adapter a view over that info, and each getter
        // reads the info.
        CompositeAdapter adapter = new CompositeAdapter(info);
        assertSame(clip, adapter.getClipData());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, adapter.getFlags());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, adapter.getSource());
        assertSame(info, adapter.getContentInfo());
        // toString wraps the info's own string in ContentInfoCompat{...}.
        assertEquals("ContentInfoCompat{" + info + "}", adapter.toString());
        // A null info is refused when the adapter is built, not at first use.
        assertThrows(NullPointerException.class, () -> new CompositeAdapter((ContentInfo) null));
    }

    @Test
    public void futureCompleterAttachesOnlyOnce() {
        FutureChain chain = new FutureChain();
        // Kind 7 attaches to a FutureChain and kind 0 to a ListFuture, each through
        // setFutureResult.
        CompositeAdapter adapter = new CompositeAdapter(7, chain);
        resolver.Completer completer = new resolver.Completer();
        adapter.setFutureResult(completer);
        assertSame(completer, chain.completer);
        // A second attach throws with this exact message and leaves the first completer in place.
        IllegalStateException thrown = assertThrows(IllegalStateException.class,
                () -> adapter.setFutureResult(new resolver.Completer()));
        assertEquals("The result can only set once!", thrown.getMessage());
        assertSame(completer, chain.completer);

        ListFuture future = new ListFuture();
        CompositeAdapter listAdapter = new CompositeAdapter(0, future);
        listAdapter.setFutureResult(completer);
        assertSame(completer, future.completer);
        // Even the same completer cannot be attached a second time.
        assertThrows(IllegalStateException.class, () -> listAdapter.setFutureResult(completer));
    }

    @Test
    public void completionChainCompletesTheNestedCompleter() {
        // Kind 17 builds a nested kind 18 adapter whose target is a tasks.Completer, and
        // notifyComplete completes that completer.
        CompositeAdapter adapter = new CompositeAdapter(17);
        adapter.notifyComplete();
        CompositeAdapter nested = (CompositeAdapter) adapter.target;
        assertEquals(18, nested.kind);
        assertTrue(((tasks.Completer) nested.target).done);
    }

    @Test
    public void taskRunsOnCompletion() {
        int[] runs = new int[1];
        // Kind 0 over a Task runs it once per onComplete; run takes no argument, so the result
        // value never reaches the task.
        new CompositeAdapter(0, (Task) () -> runs[0]++).onComplete("done");
        assertEquals(1, runs[0]);
    }

    @Test
    public void cameraTrackingSetsTheControlUntilTheSessionCloses() {
        CameraControl control = new CameraControl();
        Session session = new Session(control);
        // Kind 0 over a Session sets the session's CameraControl to enabled on enableTracking and
        // to disabled on disableTracking.
        CompositeAdapter adapter = new CompositeAdapter(0, session);
        adapter.enableTracking();
        assertTrue(control.enabled);
        adapter.disableTracking();
        assertFalse(control.enabled);
        // After close, enableTracking throws before touching the control, so enabled stays false.
        session.close();
        assertThrows(IllegalStateException.class, adapter::enableTracking);
        assertFalse(control.enabled);
    }

    /**
     * Builds a string-only bundle from alternating keys and values; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static Bundle bundleOf(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }

    @Test
    public void notificationParamsReadTypedValuesFromACopiedBundle() {
        // Keys mix the long gcm.notification. prefix and the short gcm.n. prefix; as title shows,
        // a lookup by the short key finds a value stored under the long one.
        Bundle bundle = bundleOf("gcm.notification.title", "Hello", "gcm.n.sticky", "TRUE", "gcm.n.count", "42",
                "gcm.n.event_time", "1700", "gcm.n.vibrate_timings", "[0, 200]",
                "gcm.n.light_settings", "[\"#ff0000\", 100, 200]");
        // The bundle constructor sets kind 25 and copies the bundle, so the later change of count
        // to "7" is not seen.
        CompositeAdapter adapter = new CompositeAdapter(bundle);
        bundle.putString("gcm.n.count", "7");

        assertEquals(25, adapter.kind);
        assertEquals("Hello", adapter.getString("gcm.n.title"));
        // "TRUE" reads as true, so case does not matter here.
        assertTrue(adapter.getBoolean("gcm.n.sticky"));
        assertEquals(Integer.valueOf(42), adapter.getInteger("gcm.n.count"));
        // event_time "1700" parses to the Long 1700.
        assertEquals(Long.valueOf(1700), adapter.getEventTime());
        assertEquals(2, adapter.getJsonArray("gcm.n.vibrate_timings").length());
        // vibrate_timings [0, 200] becomes a long array of the same two values.
        assertArrayEquals(new long[] {0, 200}, adapter.getVibrationPattern());
        // light_settings: the color string "#ff0000" parses to Color.RED, and the two ints follow
        // unchanged.
        assertArrayEquals(new int[] {Color.RED, 100, 200}, adapter.getLightSettings());
        // stripGcmPrefix drops a leading gcm.n. and leaves any other key whole.
        assertEquals("title", CompositeAdapter.stripGcmPrefix("gcm.n.title"));
        assertEquals("other.title", CompositeAdapter.stripGcmPrefix("other.title"));
        // hasNotificationFlag reads the e key under either prefix; "1" counts as set and "0" does
        // not.
        assertTrue(CompositeAdapter.hasNotificationFlag(bundleOf("gcm.notification.e", "1")));
        assertFalse(CompositeAdapter.hasNotificationFlag(bundleOf("gcm.n.e", "0")));
        assertThrows(NullPointerException.class, () -> new CompositeAdapter((Bundle) null));
    }

    @Test
    public void notificationParamsRejectInvalidValues() {
        // With both prefixes present for title, the short gcm.n. value "short" wins over the long
        // one.
        CompositeAdapter adapter = new CompositeAdapter(bundleOf(
                "gcm.n.title", "short", "gcm.notification.title", "long",
                "gcm.n.count", "many", "gcm.n.sticky", "yes",
                "gcm.n.event_time", "99999999999999999999",
                "gcm.n.vibrate_timings", "[100]",
                "gcm.n.light_settings", "[\"#000000\", 1, 2]"));
        assertEquals("short", adapter.getString("gcm.n.title"));
        assertNull(adapter.getString("gcm.n.missing"));
        // A non-numeric count gives null rather than throwing, and "yes" does not read as true.
        assertNull(adapter.getInteger("gcm.n.count"));
        assertFalse(adapter.getBoolean("gcm.n.sticky"));
        // Twenty digits overflow a long, so the event time is null.
        assertNull(adapter.getEventTime());
        // A one-entry timing array gives a null pattern.
        assertNull(adapter.getVibrationPattern());
        // Light settings with color #000000 also give null.
        assertNull(adapter.getLightSettings());
        // An unparsable color, or a missing third entry, gives null as well.
        assertNull(new CompositeAdapter(bundleOf("gcm.n.light_settings", "[\"nocolor\", 1, 2]")).getLightSettings());
        assertNull(new CompositeAdapter(bundleOf("gcm.n.light_settings", "[\"#ff0000\", 1]")).getLightSettings());
        // Malformed JSON makes getJsonArray return null instead of throwing.
        assertNull(new CompositeAdapter(bundleOf("gcm.n.vibrate_timings", "[1, ")).getJsonArray("gcm.n.vibrate_timings"));
    }

    @Test
    public void localizedStringsPreferTheLiteralThenTheFormattedResource() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // For each short key X the adapter looks at X, X_loc_key and X_loc_args.
        CompositeAdapter adapter = new CompositeAdapter(bundleOf(
                "gcm.n.body", "literal", "gcm.n.body_loc_key", "ok",
                "gcm.n.title_loc_key", "fileSizeSuffix", "gcm.n.title_loc_args", "[\"5\", \"MB\"]",
                "gcm.n.short_loc_key", "fileSizeSuffix", "gcm.n.short_loc_args", "[\"5\"]",
                "gcm.n.plain_loc_key", "ok", "gcm.n.gone_loc_key", "no_such_string_here"));
        // A literal value wins over its loc key.
        assertEquals("literal", adapter.getLocalizedString(res, "android", "gcm.n.body"));
        // With no literal, the loc key names a string resource in package android, formatted with
        // the loc args: fileSizeSuffix with "5" and "MB" gives "5 MB".
        assertEquals("5 MB", adapter.getLocalizedString(res, "android", "gcm.n.title"));
        assertEquals("fileSizeSuffix", adapter.getLocalizedKey("gcm.n.title"));
        assertArrayEquals(new Object[] {"5", "MB"}, adapter.getLocalizedArgs("gcm.n.title"));
        // A loc key with no args gives the plain resource string.
        assertEquals(res.getString(android.R.string.ok), adapter.getLocalizedString(res, "android", "gcm.n.plain"));
        // Too few args for the format give null, and so do an unknown resource name and a key with
        // nothing set.
        assertNull(adapter.getLocalizedString(res, "android", "gcm.n.short"));
        assertNull(adapter.getLocalizedString(res, "android", "gcm.n.gone"));
        assertNull(adapter.getLocalizedString(res, "android", "gcm.n.none"));
    }

    @Test
    public void bundleFilterKeepsAnalyticsKeysAndFrom() {
        // filterBundle keeps only the analytics key and from, dropping gcm.n.title.
        Bundle filtered = new CompositeAdapter(bundleOf("google.c.a.e", "1", "from", "sender", "gcm.n.title", "t"))
                .filterBundle();
        assertEquals(Set.of("google.c.a.e", "from"), filtered.keySet());
    }

    @Test
    public void binaryMessengerReachesTheChannel() {
        Map<String, Object[]> seen = new HashMap<>();
        QueueToken token = new QueueToken() { };
        // Kind 0 over a Channel, whose createTaskQueue always answers with the fixed token.
        CompositeAdapter adapter = new CompositeAdapter(0, recorder(Channel.class, seen, Map.of("createTaskQueue", token)));
        ByteBuffer message = ByteBuffer.allocate(1);
        // sendBinary is sendBinaryReply with a null reply.
        adapter.sendBinary("c", message);
        assertArrayEquals(new Object[] {"c", message, null}, seen.get("sendBinaryReply"));
        Reply reply = new Reply() { };
        adapter.sendBinaryReply("c", message, reply);
        assertArrayEquals(new Object[] {"c", message, reply}, seen.get("sendBinaryReply"));
        messaging.Callback handler = new messaging.Callback() { };
        // registerHandler is setMessageHandler with a null queue.
        adapter.registerHandler("c", handler);
        assertArrayEquals(new Object[] {"c", handler, null}, seen.get("setMessageHandler"));
        adapter.setMessageHandler("c", handler, token);
        assertArrayEquals(new Object[] {"c", handler, token}, seen.get("setMessageHandler"));
        assertSame(token, adapter.createTaskQueue());
        // createTaskQueue passes a new QueueOptions to the channel and returns the channel's
        // token.
        assertTrue(seen.get("createTaskQueue")[0] instanceof QueueOptions);
    }

    /**
     * Stores the last selection and args in static fields, which persist across tests, and answers
     * one row holding "font"; MatrixCursor throws on that row unless the projection has exactly
     * one column.
     */
    public static class FontsProvider extends ContentProvider {
        static String selection;
        static String[] selectionArgs;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            FontsProvider.selection = selection;
            FontsProvider.selectionArgs = selectionArgs;
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"font"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void fontsProviderQueryAsksByQueryAndGivesNullWithoutProvider() {
        // Registers the provider under authority test.fonts, so content URIs with that authority
        // reach it.
        Robolectric.setupContentProvider(FontsProvider.class, "test.fonts");
        Application context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://test.fonts/file");
        // The context and URI constructor queries with selection "query = ?" and passes the given
        // args through.
        Cursor cursor = new CompositeAdapter(context, uri).queryProvider(uri, new String[] {"name"}, new String[] {"Roboto"});
        assertEquals(1, cursor.getCount());
        assertEquals("query = ?", FontsProvider.selection);
        assertArrayEquals(new String[] {"Roboto"}, FontsProvider.selectionArgs);
        Uri missing = Uri.parse("content://test.none/file");
        // An authority with no provider gives null rather than throwing.
        assertNull(new CompositeAdapter(context, missing).queryProvider(missing, null, new String[] {"x"}));
    }

    @Test
    public void recyclerBoundsSubtractPaddingAndAddInsetsAndMargins() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Right padding 20 taken from extent 500 leaves a scroll range of 480.
        parent.setPadding(0, 0, 20, 0);
        View first = new View(parent.getContext());
        View second = new View(parent.getContext());
        ViewLayoutParams params = new ViewLayoutParams(100, 10);
        params.insets.set(8, 0, 8, 0);
        params.leftMargin = 4;
        params.rightMargin = 4;
        parent.addView(first);
        parent.addView(second);
        second.setLayoutParams(params);
        // The second view spans 100 to 200, with insets of 8 and margins of 4 on each side.
        second.layout(100, 0, 200, 10);
        // Kind 0 over a RecyclerAdapter answers the view callback questions from the parent's
        // children.
        CompositeAdapter adapter = new CompositeAdapter(0, new RecyclerAdapter(parent, 500));
        assertEquals(2, adapter.getItemCount());
        assertSame(second, adapter.getView(1));
        assertEquals(480, adapter.getScrollRange());
        // Left edge: 100 - 8 - 4 = 88; right edge: 200 + 8 + 4 = 212.
        assertEquals(88, adapter.getLeftInset(second));
        assertEquals(212, adapter.getRightInset(second));
    }

    @Test
    public void listenerRegistryGivesACopyOfTheKeysCallbacks() {
        // Kind 12 targets a Registry, and setCallback files the callback under its key.
        CompositeAdapter adapter = new CompositeAdapter(12);
        Callback callback = () -> "k";
        adapter.setCallback(callback);
        List listeners = adapter.getListeners("k");
        assertEquals(List.of(callback), listeners);
        // Clearing the returned list leaves the registry intact, so each call returns a fresh
        // copy.
        listeners.clear();
        assertEquals(List.of(callback), adapter.getListeners("k"));
        // An unknown key gives an empty list, not null.
        assertTrue(adapter.getListeners("other").isEmpty());
    }

    @Test
    public void displayRegionIsTheResolvedValueOrTheUnionOfMappedRegions() {
        CameraGraphData data = new CameraGraphData();
        // Stream 1 is resolved, so its region is a tree holding just its value.
        data.streamStates.put(1, new CameraStreamState(true, "whole"));
        // Stream 2 is unresolved: its value is ignored and its keys' regions are unioned; the
        // third key has no entry and adds nothing.
        data.streamStates.put(2, new CameraStreamState(false, "ignored"));
        CameraStreamKey big = new CameraStreamKey();
        CameraStreamKey small = new CameraStreamKey();
        data.streamKeys.put(2, List.of(small, big, new CameraStreamKey()));
        data.entries.put(big, new CameraConfigEntry(new Tree(Set.of("a", "b", "c"))));
        data.entries.put(small, new CameraConfigEntry(new Tree(Set.of("c", "d"))));
        CompositeAdapter adapter = new CompositeAdapter(0, new CameraInfoHolder(data));
        assertEquals(Set.of("whole"), adapter.getDisplayRegion(1).items);
        // {a, b, c} and {c, d} union to four items, with c kept once.
        assertEquals(Set.of("a", "b", "c", "d"), adapter.getDisplayRegion(2).items);
        // Stream 3 has no state, so the shared empty tree comes back by identity.
        assertSame(Defaults.EMPTY, adapter.getDisplayRegion(3));
    }

    @Test
    public void quirksAndKindsPickTheirTargets() {
        CaptureSessionOnClosedNotCalledQuirk quirk = new CaptureSessionOnClosedNotCalledQuirk();
        // The QuirkSource constructor targets the first CaptureSessionOnClosedNotCalledQuirk and
        // skips other objects, or targets null when there is none.
        assertSame(quirk, new CompositeAdapter(new QuirkSource(new Object(), quirk)).target);
        assertNull(new CompositeAdapter(new QuirkSource()).target);
        SmallDisplaySizeQuirk small = new SmallDisplaySizeQuirk();
        // Kind 0 with no argument looks up SmallDisplaySizeQuirk in the shared QuirkLookup list,
        // so the test adds one and removes it in finally to leave the list as it found it.
        QuirkLookup.INSTANCE.quirks.add(small);
        try {
            assertSame(small, new CompositeAdapter(0).target);
        } finally {
            QuirkLookup.INSTANCE.quirks.remove(small);
        }
        // With the quirk gone, kind 0 targets null.
        assertNull(new CompositeAdapter(0).target);
        // Kinds 12, 18, 20 and 21 build their own targets: a Registry, a tasks.Completer, a d_2
        // and an E_2.
        assertTrue(new CompositeAdapter(12).target instanceof Registry);
        assertTrue(new CompositeAdapter(18).target instanceof tasks.Completer);
        assertTrue(new CompositeAdapter(20).target instanceof d_2);
        assertTrue(new CompositeAdapter(21).target instanceof E_2);
    }

    @Test
    public void fixedAnswersStayAsWritten() {
        // Kind 0 with a boolean gives an adapter with no target, whose methods answer fixed values
        // and otherwise do nothing.
        CompositeAdapter adapter = new CompositeAdapter(0, false);
        CameraRequest request = new CameraRequest();
        assertEquals(Mode.NONE, adapter.getMode(request));
        assertEquals(Option.DEFAULT, adapter.getRequestMetadata(request));
        assertEquals(Option.DEFAULT, adapter.getOverride("k"));
        assertNull(adapter.getRelatedRequests(request));
        assertNull(adapter.getErrorMessage());
        assertTrue(adapter.getItems().isEmpty());
        // Null listeners, a null event and a bare exception are all accepted without throwing.
        adapter.addListener(null);
        adapter.removeListener(null);
        adapter.setOverride("k", Option.DEFAULT);
        adapter.onFailure(new Exception());
        adapter.start();
        adapter.onReady();
        adapter.onUpdate(null);
        adapter.onCaptureCompleted(request);
        assertNull(adapter.target);
    }
}
