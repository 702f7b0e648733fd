/*
 * Presents one object under many callback and data interfaces: the int kind and the untyped target
 * set by a constructor decide which methods work, since each method casts target to the one type
 * it needs and a call meant for another target throws ClassCastException. Notification code reads
 * string keys from a copied Bundle, and JSON array, light, vibration and localized-string parsing
 * all build on getString and getJsonArray. Other groups read fields of a notification payload,
 * pass image-source calls through wrapImage, forward channel and registry calls, and turn option
 * queries into OptionHelper calls with this adapter as the config. The provider client from the
 * Context constructor stays usable until releaseProvider closes it and clears target.
 */
package app.adapter;

import imaging.ImageProxy;
import imaging.ImageSource;
import imaging.OptionHelper;
import imaging.WrappedImage;

import recycler.QuirkSource;
import recycler.RecyclerAdapter;
import recycler.ViewCallback;
import recycler.ViewLayoutParams;

import graph.CameraConfigEntry;
import graph.CameraControl;
import graph.CameraGraphData;
import graph.CameraInfoHolder;
import graph.CameraRequest;
import graph.CameraStreamKey;
import graph.CameraStreamState;

import payload.ActionInfo;
import payload.ActionPayload;
import payload.AddressInfo;
import payload.ChannelInfo;
import payload.Checks;
import payload.ContactPayload;
import payload.IconInfo;
import payload.ImageInfo;
import payload.LightInfo;
import payload.LinkInfo;
import payload.NameInfo;
import payload.NotificationExtras;
import payload.NotificationPayload;
import payload.UrlInfo;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.I_2;
import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.V_2;
import androidx.camera.core.impl.g0_2;
import androidx.camera.core.impl.r_2;
import androidx.camera.core.impl.v0_2;
import androidx.fragment.app.S_2;

import com.dexterous.flutterlocalnotifications.h_2;

import io.flutter.view.v_2;

import messaging.MessageHandler;
import messaging.MethodCall;
import messaging.MethodResultListener;
import messaging.QueueOptions;
import messaging.Reply;
import messaging.ResultHandler;

import futures.AbstractFuture;
import futures.FutureChain;
import futures.ListFuture;

import resolver.Resolver;

import holder.Holder;

import policy.Mode;
import policy.Policy;

import observer.Observer;

import tracking.Tracker;

import sink.Sink;

import source.DataSource;

import options.Defaults;
import options.Listener;
import options.Option;

import metadata.Config;

import info.Info;

import tasks.TaskSource;

import wrappers.Wrapper;

import model.AddressEntry;
import model.Icon;
import model.Led;
import model.Meta;
import model.Sound;

import contact.ContactCard;

import session.Link;
import session.ParcelableRequest;
import session.Session;

import binder.BinderProxy;
import binder.ParcelHelper;

import service.ServiceClient;
import service.ServiceProxy;

import trees.Tree;
import trees.TreeIterator;

import registry.Registry;

import badge.Badge;

import handles.QueueToken;

import dispatch.Channel;

import results.Result;

import runnables.Task;

import quirks.QuirkLookup;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

import actions.Action;

public class CompositeAdapter implements DataSource, g0_2, AbstractFuture, V_2, ViewCallback, Resolver, Holder, Policy, MethodResultListener, v_2, r_2, Observer, MessageHandler, h_2, Tracker, Sink {
    /**
     * Picks the branch in E, e0, setFutureResult and toString; the Bundle, ContentInfo, Context
     * and QuirkSource constructors fix it at 25, 29, 28 and 1, and the other constructors take it
     * from the caller.
     */
    public final int kind;
    /**
     * Not final because releaseProvider sets it to null after closing the provider client; the
     * kind-and-boolean constructor leaves it null from the start.
     */
    public Object target;

    public CompositeAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns null for a null image, so callers can pass a possibly empty acquire result straight
     * through; otherwise the wrapper carries the image's own width and height and a config holding
     * the image's timestamp.
     */
    public static WrappedImage wrapImage(ImageProxy image) {
        if (image == null) {
            return null;
        }
        return new WrappedImage(
                image,
                new Size(image.getWidth(), image.getHeight()),
                new Config(new Info(null, v0_2.b, image.getImageInfo().getTimestamp()))
        );
    }

    @Override
    public Collection getItems() {
        // Immutable shared list; a caller that tries to add to it gets
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public void B0() {
        ((ResultHandler) target).error("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    @Override
    public void addListener(Listener listener) {
    }

    @Override
    public ImageProxy C0() {
        // A null result from the target stays null through wrapImage.
        return wrapImage(((ImageSource) target).C0());
    }

    @Override
    public void removeListener(Listener listener) {
    }

    @Override
    public I_2 E() {
        // With kind 3 the target is itself the config; every other kind answers with the shared N
        // instance, which e0 and assertNoOption then read.
        switch (kind) {
            case 3:
                return (I_2) target;
            default:
                return androidx.camera.core.impl.a0_2.N;
        }
    }

    /**
     * The interface token must be written before the request so the remote side can check the
     * descriptor. Transact code 1 is sent with IBinder.FLAG_ONEWAY.
     */
    @Override
    public void accept(Object clientObject, Object taskObject) {
        // Any throwable, including a checked RemoteException from transact, leaves through
        // sneakyThrow unchanged, so the method needs no throws clause.
        try {
            com.google.android.gms.common.internal.a_2 client = (ServiceClient) clientObject;
            TaskSource taskSource = (TaskSource) taskObject;
            BinderProxy proxy = (ServiceProxy) client.q();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            // The request goes into the parcel after the interface token, in the order the remote
            // side reads it.
            ParcelHelper.write(parcel, (ParcelableRequest) target);
            try {
                // one-way call, no reply parcel
                proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            // The task gets its null result only after transact returns; if transact throws, the
            // task is never completed and the throwable propagates instead.
            taskSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ContactCard getContactCard() {
        // Returns null when the payload has no contact; a missing name only leaves the name part
        // null.
        ContactPayload contactPayload = ((NotificationPayload) target).contact;
        Action nameAction = null;
        if (contactPayload == null) {
            return null;
        }
        NameInfo nameInfo = contactPayload.nameInfo;
        if (nameInfo != null) {
            nameAction = new Action(nameInfo.prefix, nameInfo.givenName, nameInfo.middleName,
                    nameInfo.familyName, nameInfo.suffix, nameInfo.formattedName, nameInfo.pronunciation);
        }
        // Null icon, action and address arrays give empty lists, and null elements are skipped, so
        // an icon array of [a, null, b] yields two icons.
        ArrayList<Icon> icons = new ArrayList<>();
        IconInfo[] iconInfos = contactPayload.icons;
        if (iconInfos != null) {
            for (int i = 0; i < iconInfos.length; i++) {
                IconInfo iconInfo = iconInfos[i];
                if (iconInfo != null) {
                    icons.add(new Icon(iconInfo.value, iconInfo.kind));
                }
            }
        }
        ArrayList<model.Action> actions = new ArrayList<>();
        ActionInfo[] actionInfos = contactPayload.actions;
        if (actionInfos != null) {
            for (int i = 0; i < actionInfos.length; i++) {
                ActionInfo actionInfo = actionInfos[i];
                if (actionInfo != null) {
                    actions.add(new model.Action(actionInfo.type, actionInfo.label,
                            actionInfo.buttonUrl, actionInfo.destination));
                }
            }
        }
        String[] entries = contactPayload.entries;
        // Arrays.asList gives a fixed-size list backed by the payload's array, so adding to
        // entryList throws while the array is present.
        List<String> entryList = entries != null ? Arrays.asList(entries) : new ArrayList<>();
        ArrayList<AddressEntry> addresses = new ArrayList<>();
        AddressInfo[] addressInfos = contactPayload.addresses;
        if (addressInfos != null) {
            for (int i = 0; i < addressInfos.length; i++) {
                AddressInfo addressInfo = addressInfos[i];
                if (addressInfo != null) {
                    addresses.add(new AddressEntry(addressInfo.type, addressInfo.lines));
                }
            }
        }
        return new ContactCard(nameAction, contactPayload.title, contactPayload.subtitle,
                icons, actions, entryList, addresses);
    }

    /**
     * Expects a kind 17 adapter, whose target the int constructor sets to a kind 18 adapter
     * holding a Completer; that completer is completed with null.
     */
    public void notifyComplete() {
        ((tasks.Completer) ((CompositeAdapter) target).target).complete(null);
    }

    @Override
    public String getMessageId() {
        return ((NotificationPayload) target).messageId;
    }

    @Override
    public model.Action getAction() {
        // Copies the four action fields into a new model object, or gives null when the payload
        // has none.
        ActionInfo actionInfo = ((NotificationPayload) target).action;
        if (actionInfo != null) {
            return new model.Action(
                    actionInfo.type, actionInfo.label, actionInfo.buttonUrl, actionInfo.destination
            );
        }
        return null;
    }

    @Override
    public ClipData getClipData() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }

    /**
     * Grants map true to PERMISSION_GRANTED and false to PERMISSION_DENIED. Names and
     * grants come from the same map's keySet and values, which iterate in matching order, so index
     * i refers to the same permission in both.
     */
    @Override
    public void onPermissionResult(Object grants) {
        Map<String, Boolean> results = (Map) grants;
        // Example: a map of CAMERA to true and RECORD_AUDIO to false gives names {CAMERA,
        // RECORD_AUDIO} and grantResults {PERMISSION_GRANTED, PERMISSION_DENIED}.
        String[] names = results.keySet().toArray(new String[0]);
        ArrayList<Boolean> permissionResults = new ArrayList(results.values());
        int[] grantResults = new int[permissionResults.size()];
        for (int i = 0; i < permissionResults.size(); i++) {
            grantResults[i] = permissionResults.get(i)
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        androidx.fragment.app.Q_2 host = (S_2) this.target;
        // pollFirst removes the oldest pending request record, so results are matched to requests
        // in the order the requests were queued; an empty queue gives null.
        androidx.fragment.app.M record = host.E_3.pollFirst();
        if (record == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            String who = record.L;
            // The fragment is looked up by the record's L key; if the lookup finds nothing, only a
            // warning is logged and the result is dropped.
            if (host.c.v(who) == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            } else {
                host.c.v(who).onRequestPermissionsResult(record.requestCode, names, grantResults);
            }
        }
    }

    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public Object setFutureResult(resolver.Completer completer) {
        // Kind 7 stores the completer on a FutureChain target and any other kind stores it on a
        // ListFuture target; checkState rejects a second call once a completer is set.
        switch (kind) {
            case 7: {
                FutureChain chain = (FutureChain) target;
                Checks.checkState("The result can only set once!", chain.completer == null);
                chain.completer = completer;
                // The returned string is only a descriptive tag; the ListFuture branch formats
                // this adapter rather than the target.
                return "FutureChain[" + chain + "]";
            }
            default: {
                ListFuture listFuture = (ListFuture) target;
                Checks.checkState("The result can only set once!", listFuture.completer == null);
                listFuture.completer = completer;
                return "ListFuture[" + this + "]";
            }
        }
    }

    @Override
    public void setOverride(String key, Option option) {
    }

    /**
     * onFailure, start, onReady and onUpdate accept their calls and do nothing.
     */
    @Override
    public void onFailure(Throwable error) {

    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void onReady() {

    }

    @Override
    public void onUpdate(trees.Event event) {

    }

    @Override
    public void J0(U_2 listener, Executor executor) {
        // The listener is wrapped in a Wrapper tagged 4 that refers back to this adapter, and the
        // wrapper is what the source calls on the given executor.
        Wrapper wrapper = new Wrapper(this, 4, listener);
        ((ImageSource) target).J0(wrapper, executor);
    }

    @Override
    public ImageProxy acquireLatestImage() {
        ImageSource source = (ImageSource) target;
        // Returns null when the source has no image, as wrapImage passes null through.
        return wrapImage(source.acquireLatestImage());
    }

    @Override
    public Rect getBounds() {
        // Returns null when the payload has no points; otherwise the smallest rectangle holding
        // all of them.
        if (((NotificationPayload) target).points != null) {
            // The extreme start values make the first point set all four edges; an empty array
            // skips the loop and gives Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE).
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int bottom = Integer.MIN_VALUE;
            for (int i = 0; i < ((NotificationPayload) target).points.length; i++) {
                Point point = ((NotificationPayload) target).points[i];
                // Example: points (3,5) and (1,9) give left 1, top 5, right 3, bottom 9.
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
            }
            return new Rect(left, top, right, bottom);
        }
        return null;
    }

    @Override
    public H_2 K0(androidx.camera.core.impl.c_2 option) {
        // These option methods all hand the query to OptionHelper with this adapter as the config
        // being read.
        return OptionHelper.getPriority(this, option);
    }

    @Override
    public Option getRequestMetadata(CameraRequest request) {
        // Every key gives the same DEFAULT option, whatever the request.
        return Option.DEFAULT;
    }

    @Override
    public byte[] getImageData() {
        return ((NotificationPayload) target).imageData;
    }

    @Override
    public void M() {
        ((ImageSource) target).M();
    }

    @Override
    public Object M0(androidx.camera.core.impl.c_2 option, Object valueIfMissing) {
        return OptionHelper.getValue(this, option, valueIfMissing);
    }

    @Override
    public void onComplete(Object result) {
        ((Task) target).run();
    }

    public void disableTracking() {
        // Locking on the session keeps checkOpen and the enable change together, so enableTracking
        // on the same session cannot run between them.
        Session session = (Session) target;
        synchronized (session) {
            session.checkOpen();
            ((CameraControl) session.control).setEnabled(false);
        }
    }

    // Looks the key up, falling back to the "gcm.notification." form of a "gcm.n." key
    public String getString(String key) {
        Bundle bundle = (Bundle) target;
        // The fallback is tried only when the exact key is absent and begins with gcm.n.; for
        // example gcm.n.title falls back to gcm.notification.title if that key exists.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String replacementKey = key.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(replacementKey)) {
                key = replacementKey;
            }
        }
        // Bundle.getString gives null when neither key is present.
        return bundle.getString(key);
    }

    public static String stripGcmPrefix(String key) {
        // Six is the length of gcm.n., so gcm.n.event_time becomes event_time; the result is used
        // only in log messages.
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    public void enableTracking() {
        Session session = (Session) target;
        synchronized (session) {
            session.checkOpen();
            ((CameraControl) session.control).setEnabled(true);
        }
    }

    @Override
    public int getPriority() {
        return ((NotificationPayload) target).priority;
    }

    @Override
    public Object S(androidx.camera.core.impl.c_2 option) {
        return OptionHelper.getValue(this, option);
    }

    @Override
    public int getVersion() {
        return ((NotificationPayload) target).version;
    }

    public int[] getLightSettings() {
        // Expects a three-element array of a color string and two integers; any failure is logged
        // and gives null, so the light setting is skipped as a whole.
        JSONArray lightSettings = getJsonArray("gcm.n.light_settings");
        if (lightSettings == null) {
            return null;
        }
        int[] settings = new int[3];
        try {
            // A wrong length becomes a JSONException so it goes through the same logging path as
            // malformed JSON.
            if (lightSettings.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // parseColor throws IllegalArgumentException for a string it cannot parse, which the
            // first catch logs with its message.
            int parsedColor = Color.parseColor(lightSettings.optString(0));
            // A parsed value equal to Color.BLACK is rejected, so the whole light setting is
            // dropped.
            if (parsedColor == Color.BLACK) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            settings[0] = parsedColor;
            // optInt gives 0 for a missing or non-numeric entry instead of throwing; for example
            // ["#FF0000", 100, 200] yields the parsed color, 100 and 200.
            settings[1] = lightSettings.optInt(1);
            settings[2] = lightSettings.optInt(2);
            return settings;
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " +
                    lightSettings + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " +
                    lightSettings + ". Skipping setting LightSettings");
            return null;
        }
    }

    public JSONArray getJsonArray(String key) {
        // An absent or empty value and malformed JSON all give null, and only the malformed case
        // is logged, using the key without its prefix.
        String stringProp = getString(key);
        if (!TextUtils.isEmpty(stringProp)) {
            try {
                return new JSONArray(stringProp);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " +
                        stripGcmPrefix(key) + ": " + stringProp + ", falling back to default");
            }
        }
        return null;
    }

    @Override
    public Option getOverride(String key) {
        return Option.DEFAULT;
    }

    @Override
    public void setCallback(options.Callback callback) {
        // Adds the callback to the target registry, which getListeners reads back by key.
        Registry registry = (Registry) target;
        registry.register(callback);
    }

    @Override
    public void onCaptureCompleted(CameraRequest request) {
    }

    public long[] getVibrationPattern() {
        // Needs at least two timings; a zero- or one-element array is rejected by the length check
        // and gives null.
        JSONArray vibrateTimingsJSONArray = getJsonArray("gcm.n.vibrate_timings");
        if (vibrateTimingsJSONArray == null) {
            return null;
        }
        try {
            if (vibrateTimingsJSONArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = vibrateTimingsJSONArray.length();
            long[] longArray = new long[length];
            for (int i = 0; i < length; i++) {
                // optLong gives 0 for an entry it cannot read as a number, so [0, "x", 500]
                // becomes {0, 0, 500}.
                longArray[i] = vibrateTimingsJSONArray.optLong(i);
            }
            return longArray;
        } catch (NumberFormatException | JSONException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " +
                    vibrateTimingsJSONArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    public Long getEventTime() {
        // Parses the event time as a long; an absent, empty or non-numeric value gives null, and
        // only the non-numeric case is logged.
        String timestamp = getString("gcm.n.event_time");
        if (!TextUtils.isEmpty(timestamp)) {
            try {
                return Long.parseLong(timestamp);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") +
                        "(" + timestamp + ") into a long");
            }
        }
        return null;
    }

    @Override
    public Mode getMode(CameraRequest cameraRequest) {
        // Every request gets Mode.NONE.
        return Mode.NONE;
    }

    public Tree getDisplayRegion(int configKey) {
        Tree displayRegion;
        // A resolved stream state for the key wins outright and gives a one-item tree of its
        // value; otherwise the regions of the stream keys mapped to the key are merged.
        CameraGraphData graphData = ((CameraInfoHolder) target).getGraphData();
        CameraStreamState streamState = graphData.streamStates.get(configKey);
        if (streamState != null && streamState.resolved) {
            return Defaults.EMPTY.plus(streamState.value);
        } else {
            displayRegion = Defaults.EMPTY;
            Map<Integer, List<CameraStreamKey>> streamKeyMapping = graphData.streamKeys;
            // A key with no mapping, or mapped only to stream keys missing from entries, gives the
            // empty tree.
            if (streamKeyMapping.containsKey(configKey)) {
                for (CameraStreamKey streamKey : streamKeyMapping.get(configKey)) {
                    Map<CameraStreamKey, CameraConfigEntry> configurationMap = graphData.entries;
                    if (configurationMap.containsKey(streamKey)) {
                        CameraConfigEntry configEntry = configurationMap.get(streamKey);
                        Tree streamTree = configEntry.state.region;
                        // iterate over the smaller tree and add its items into the larger one
                        if (displayRegion.items.size() >= streamTree.items.size()) {
                            Tree smaller = streamTree;
                            streamTree = displayRegion;
                            displayRegion = smaller;
                        }
                        TreeIterator treeIterator = displayRegion.iterator();
                        while (treeIterator.inner.hasNext()) {
                            streamTree = streamTree.plus(treeIterator.next());
                        }
                        // The tree built by plus becomes the running result for the next stream
                        // key.
                        displayRegion = streamTree;
                    }
                }
            }
        }
        return displayRegion;
    }

    @Override
    public Link getUrl() {
        // getUrl and getLink build the Link with false as its third argument and give null when
        // the payload field is absent.
        UrlInfo urlInfo = ((NotificationPayload) target).url;
        if (urlInfo != null) {
            return new Link(urlInfo.title, urlInfo.url, false);
        }
        return null;
    }

    @Override
    public Led getSettings() {
        LightInfo lightInfo = ((NotificationPayload) target).light;
        if (lightInfo != null) {
            return new Led(
                    lightInfo.primary,
                    lightInfo.secondary
            );
        }
        return null;
    }

    public Object[] getLocalizedArgs(String key) {
        // Reads key plus _loc_args as a JSON array; optString turns each element into text, so
        // ["x", 3] gives {"x", "3"}.
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = jsonArray.optString(i);
        }
        return args;
    }

    @Override
    public Icon getIconInfo() {
        IconInfo iconInfo = ((NotificationPayload) target).icon;
        if (iconInfo != null) {
            return new Icon(
                    iconInfo.value,
                    iconInfo.kind
            );
        }
        return null;
    }

    @Override
    public Meta getNotificationInfo() {
        NotificationExtras extras = ((NotificationPayload) target).extras;
        if (extras == null) {
            return null;
        }
        return new Meta(
                extras.category,
                extras.title,
                extras.subtitle,
                extras.summary,
                extras.body,
                extras.footer,
                extras.tag,
                extras.group,
                extras.channel,
                extras.sound,
                extras.icon,
                extras.color,
                extras.created,
                extras.expires
        );
    }

    public String getLocalizedKey(String key) {
        // The resource name is stored under the key with _loc_key appended.
        return getString(key.concat("_loc_key"));
    }

    @Override
    public Badge getBadge() {
        ImageInfo imageInfo = ((NotificationPayload) target).image;
        // Gives null when the payload has no image info.
        if (imageInfo != null) {
            return new Badge(
                    imageInfo.type,
                    imageInfo.name,
                    imageInfo.value
            );
        }
        return null;
    }

    @Override
    public Action getNotification() {
        ActionPayload actionPayload = ((NotificationPayload) target).actionPayload;
        // A missing payload gives null; either channel may be absent independently, leaving that
        // sound null.
        if (actionPayload == null) {
            return null;
        }
        Sound primarySound = null;
        ChannelInfo primaryChannel = actionPayload.primaryChannel;
        if (primaryChannel != null) {
            primarySound = new Sound(primaryChannel.name);
        }
        Sound secondarySound = null;
        ChannelInfo secondaryChannel = actionPayload.secondaryChannel;
        if (secondaryChannel != null) {
            secondarySound = new Sound(secondaryChannel.name);
        }
        return new Action(
                actionPayload.version, actionPayload.parent, actionPayload.top, actionPayload.width,
                actionPayload.color,
                primarySound, secondarySound
        );
    }

    public boolean getBoolean(String key) {
        String str = getString(key);
        // True for "1" or any casing of "true"; an absent key gives parseBoolean(null), which is
        // false.
        return "1".equals(str) || Boolean.parseBoolean(str);
    }

    public Integer getInteger(String key) {
        // Returns null for an absent, empty or non-integer value; only a non-integer value is
        // logged.
        String stringProp = getString(key);
        if (!TextUtils.isEmpty(stringProp)) {
            try {
                return Integer.parseInt(stringProp);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) +
                        "(" + stringProp + ") into an int");
            }
        }
        return null;
    }

    @Override
    public Set X() {
        return OptionHelper.listOptions(this);
    }

    @Override
    public Point[] getPoints() {
        return ((NotificationPayload) target).points;
    }

    public String getLocalizedString(Resources res, String packageName, String key) {
        // A literal value under the key wins; only when it is empty is a string resource looked up
        // by the name in key_loc_key.
        String stringProp = getString(key);
        if (!TextUtils.isEmpty(stringProp)) {
            return stringProp;
        }
        String locKey = getLocalizedKey(key);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = res.getIdentifier(locKey, "string", packageName);
        // getIdentifier gives 0 when no string resource of that name exists in the package.
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(key.concat("_loc_key")) + " resource not found: "
                    + key + " Default value will be used.");
            return null;
        }
        // With no _loc_args array the resource is returned unformatted; otherwise its format
        // placeholders are filled from the args.
        Object[] localizedArgs = getLocalizedArgs(key);
        if (localizedArgs == null) {
            return res.getString(identifier);
        }
        try {
            // Example: a body_loc_key naming a resource with one placeholder and args ["x"]
            // formats to that text with x filled in; too few args throws
            // MissingFormatArgumentException, which gives null.
            return res.getString(identifier, localizedArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) +
                    ": " + Arrays.toString(localizedArgs) + " Default value will be used.", e);
        }
        return null;
    }

    @Override
    public void sendBinary(String channelName, ByteBuffer message) {
        Channel channel = (Channel) target;
        // Passing a null reply means the sender gets no reply callback.
        channel.sendBinaryReply(channelName, message, null);
    }

    @Override
    public int getHeight() {
        return ((ImageSource) target).getHeight();
    }

    @Override
    public void sendBinaryReply(String channelName, ByteBuffer message, Reply reply) {
        ((Channel) this.target).sendBinaryReply(channelName, message, reply);
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) target;
        // target is null after releaseProvider or when the Context constructor found no provider,
        // and then no query is made.
        if (client == null) {
            return null;
        }
        try {
            // The selection is fixed to one placeholder, so selectionArgs should supply the single
            // value it compares.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public int getScrollRange() {
        RecyclerAdapter adapter = (RecyclerAdapter) target;
        // The range is the adapter's extent with the trailing padding taken off.
        return adapter.extent - adapter.getTrailingPadding();
    }

    public Bundle filterBundle() {
        Bundle bundle = (Bundle) target;
        // The filter walks the original bundle's keys while removing from the copy, so removal
        // never changes the key set being iterated.
        Bundle filtered = new Bundle(bundle);
        for (String key : bundle.keySet()) {
            // Only from and keys with the kept google.c.a. prefix survive in the copy.
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                filtered.remove(key);
            }
        }
        return filtered;
    }

    @Override
    public int s0() {
        ImageSource imageSource = (ImageSource) this.target;
        return imageSource.s0();
    }

    @Override
    public void registerHandler(String channelName, messaging.Callback callback) {
        ((Channel) target).setMessageHandler(channelName, callback, null);
    }

    @Override
    public int z() {
        ImageSource imageSource = (ImageSource) target;
        return imageSource.z();
    }

    @Override
    public Surface getSurface() {
        return ((ImageSource) target).getSurface();
    }

    @Override
    public int getItemCount() {
        return ((RecyclerAdapter) target).getItemCount();
    }

    @Override
    public int getWidth() {
        return ((ImageSource) target).getWidth();
    }

    @Override
    public View getView(int position) {
        return ((RecyclerAdapter) target).getChildAt(position);
    }

    @Override
    public void onMethodCall(MethodCall methodCall, ResultHandler result) {
        // Only the check method is handled; its result list goes back as success, and any other
        // method name is answered with notImplemented.
        if ("check".equals(methodCall.method)) {
            PermissionChecker checker = (PermissionChecker) this.target;
            ArrayList permissions = checker.checkAll();
            Result res = (Result) result;
            res.success(permissions);
        } else {
            Result res = (Result) result;
            res.notImplemented();
        }
    }

    @Override
    public void e0(Wrapper wrapper) {
        // Kind 3 forwards to the target config returned by E; other kinds let OptionHelper search
        // this adapter's options.
        switch (kind) {
            case 3:
                E().e0(wrapper);
                break;
            default:
                OptionHelper.findOptions(this, wrapper);
                break;
        }

    }

    public static boolean hasNotificationFlag(Bundle bundle) {
        // Either key form counts, and only the exact string 1 means the flag is set.
        return "1".equals(bundle.getString("gcm.n.e")) ||
                "1".equals(bundle.getString("gcm.notification.e"));
    }

    public CompositeAdapter(Context context, Uri uri) {
        this.kind = 28;
        // acquireUnstableContentProviderClient gives null when no provider matches the uri, which
        // queryProvider handles; releaseProvider must close the client.
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Releases the provider client that the constructor above acquired; queryProvider then gives null.
     */
    public void releaseProvider() {
        if (target instanceof ContentProviderClient) {
            ((ContentProviderClient) target).close();
            // Clearing target makes a second release skip the close and makes later queries return
            // null.
            target = null;
        }
    }

    @Override
    public List getListeners(String key) {
        HashSet set = ((Registry) target).listeners.get(key);
        if (set != null) {
            // Returns a copy, so callers cannot change the registry's set; the order follows
            // HashSet iteration and is not fixed. An unknown key gives an empty list.
            return new ArrayList<>(set);
        }
        return Collections.emptyList();
    }

    /**
     * isPrivileged is not stored and target stays null, so only methods that do not read target
     * are usable.
     */
    public CompositeAdapter(int kind, boolean isPrivileged) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 29:
                // Kind 29 describes the wrapped ContentInfo; other kinds use Object's default
                // text.
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public int getLeftInset(View view) {
        ViewLayoutParams layoutParams = (ViewLayoutParams) view.getLayoutParams();
        ((RecyclerAdapter) target).getClass();
        // Example: a view at left 100 with inset 8 and left margin 4 gives 88; the getClass call
        // on the target throws NullPointerException if the target is null.
        return view.getLeft() - ((ViewLayoutParams) view.getLayoutParams()).insets.left - layoutParams.leftMargin;
    }

    public void assertNoOption() {
        // Reads option h from the config given by E with null as the default, and throws
        // ClassCastException if any value is present.
        if (((androidx.camera.core.impl.a0_2) E()).M0(r_2.h, null) != null) {
            throw new ClassCastException();
        }
    }

    public CompositeAdapter(QuirkSource quirkSource) {
        this.kind = 1;
        // The quirk comes from the given source; kind 1 marks this form.
        target = (CaptureSessionOnClosedNotCalledQuirk) quirkSource.get(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    @Override
    public int getRightInset(View view) {
        ViewLayoutParams layoutParams = (ViewLayoutParams) view.getLayoutParams();
        ((RecyclerAdapter) target).getClass();
        return view.getRight() + ((ViewLayoutParams) view.getLayoutParams()).insets.right + layoutParams.rightMargin;
    }

    @Override
    public Set q0(androidx.camera.core.impl.c_2 option) {
        return OptionHelper.getPriorities(this, option);
    }

    public CompositeAdapter(int kind) {
        this.kind = kind;
        // Each listed kind builds its own target; kind 17 nests a kind 18 adapter holding a
        // Completer, which notifyComplete reaches.
        switch (kind) {
            case 12:
                target = new Registry();
                break;
            case 17:
                target = new CompositeAdapter(18);
                break;
            case 18:
                target = (tasks.Completer) new tasks.Completer();
                break;
            case 20: {
                Object lock = new Object();
                // Kind 20 gives the new config its own lock object, so no other code shares that
                // lock.
                target = new androidx.camera.core.impl.d_2(lock);
                break;
            }
            case 21:
                target = (androidx.lifecycle.E_2) new androidx.lifecycle.E_2();
                HashMap hashMap = (HashMap) new HashMap();
                break;
            default:
                // Any kind not listed falls back to the process-wide quirk lookup.
                target = (SmallDisplaySizeQuirk) QuirkLookup.INSTANCE.get(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    @Override
    public boolean k(androidx.camera.core.impl.c_2 option) {
        return OptionHelper.containsOption(this, option);
    }

    @Override
    public Object s(androidx.camera.core.impl.c_2 option, H_2 priority) {
        return OptionHelper.getValueWithPriority(this, option, priority);
    }

    public CompositeAdapter(Bundle bundle) {
        kind = 25;
        // Copies the bundle's mappings, so keys the caller adds or removes afterwards do not
        // change what getString sees.
        if (bundle == null) throw new NullPointerException("data");
        this.target = (Bundle) new Bundle(bundle);
    }

    public CompositeAdapter(ContentInfo contentInfo) {
        kind = 29;
        // getClass throws NullPointerException for a null argument before anything is stored.
        contentInfo.getClass();
        target = (ContentInfo) contentInfo;
    }

    @Override
    public String getChannelId() {
        return ((NotificationPayload) target).channelId;
    }

    @Override
    public Link getLink() {
        LinkInfo linkInfo = ((NotificationPayload) target).link;
        if (linkInfo != null) {
            return new Link(linkInfo.title, linkInfo.url, false);
        }
        return null;
    }

    @Override
    public void m0(boolean isPrivileged) {
        // Boxes the flag and sends it as the success result of the target handler.
        Boolean result = isPrivileged;
        ((ResultHandler) target).success(result);
    }

    @Override
    public QueueToken createTaskQueue() {
        // The queue is made with default options.
        QueueOptions queueOptions = new QueueOptions();
        return ((Channel) target).createTaskQueue(queueOptions);
    }

    @Override
    public void setMessageHandler(String str, messaging.Callback callback, QueueToken queueToken) {
        ((Channel) target).setMessageHandler(str, callback, queueToken);
    }

    @Override
    public List getRelatedRequests(CameraRequest request) {
        return null;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler allows throwing a
     * checked exception without declaring it; the cast is unchecked, so the original throwable
     * leaves unchanged, and the return type lets callers write throw sneakyThrow(...) to end the
     * path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
