/*
 * One holder class plays many unrelated roles, chosen by the int kind, and keeps the wrapped
 * object in the untyped value field. Each method casts value to the type its role needs, so
 * calling a method on a holder of another kind fails with a ClassCastException. Constructors set
 * kind and value together. The protobuf write methods forward to a wrapped output stream, and
 * nested messages come back into this holder through the stream's wrapper link. Other methods
 * serve drawing transforms, menu callbacks, crash breadcrumbs and analytics, reflective object
 * construction, animation, measurement listeners and work scheduling. The static instance and
 * userId fields are shared by every holder.
 */
package com.android.launcher3;

import android.content.ClipData;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillId;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import j$.util.Objects;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import projekt.launcher.appprediction.LaunchedAppsLogger;

public class ProxyHolder implements AnimationRunner, MenuCallback,
        ContentInfoWrapper, BitmapCache, AnalyticsEventReceiver, BreadcrumbSource, InstanceConstructor,
        CrashEventLogger, TaskContinuation {

    /**
     * Created on first use by getInstance as a kind-0 holder whose value stays null.
     */
    public static ProxyHolder instance;
    /**
     * Holds the last non-null id passed to setUserId; every holder shares it and getUserId reads
     * it.
     */
    public static String userId;

    public static final StateRecord EMPTY_STATE = new StateRecord(0, 0, 0, false, false);

    // Bradford chromatic adaptation matrix (see toString for kind 1).
    public static final ProxyHolder BRADFORD = new ProxyHolder(new float[]{0.8951F, -0.7502F, 0.0389F,
            0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F}, 1);

    // Fallback used when the descriptor-based factory is not available.
    public static final BuiltinMessageInfoFactory EMPTY_FACTORY = new BuiltinMessageInfoFactory(1);

    /**
     * Selects the role. The int constructor, construct and toString switch on it, and it decides
     * what value must hold.
     */
    public final int kind;
    /**
     * The wrapped object. Its runtime type must match the cast in whichever method is called, or
     * that method throws ClassCastException.
     */
    public Object value;

    public ProxyHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The boolean is ignored and value stays null; getInstance uses this form.
     */
    public ProxyHolder(int kind, boolean arg) {
        this.kind = kind;
    }

    public ProxyHolder(int kind) {
        this.kind = kind;

        // Only kinds 5 and 13 get a special value; every other kind falls to the default branch
        // and gets the composite factory.
        switch (kind) {
            case 5:
                // On API 26 and above the provider variant built for that level is used; older
                // releases get the legacy one. Both receive this holder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    value = new NodeProviderApi26(this);
                } else {
                    value = new NodeProviderLegacy(this);
                }
                break;
            case 13:
                value = SharedDefaults.INSTANCE;
                break;
            default:
                // Prefer the descriptor-based factory when it is on the classpath.
                MessageInfoFactory lookedUpFactory;
                try {
                    // The lookup and the cast are both inside the try, so a missing class, a
                    // missing method or a result of the wrong type all fall back to EMPTY_FACTORY.
                    lookedUpFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    lookedUpFactory = EMPTY_FACTORY;
                }
                // The generated factory is listed first and the looked-up or fallback factory
                // second.
                MessageInfoFactory[] factories = {BuiltinMessageInfoFactory.GENERATED, lookedUpFactory};
                CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory(factories);
                Charset charset = CharsetHolder.CHARSET;
                this.value = composite;
                break;
        }

    }

    /**
     * Sets a back-link from the stream to this holder. writeNestedMessage and writeGroup pass
     * stream.wrapper to the schema, so nested fields are written through this same holder.
     */
    public ProxyHolder(ProtoOutputStream output) {
        this.kind = 17;
        ProtoChecks.checkNotNull(output, "output");
        value = output;
        output.wrapper = this;
    }

    public ProxyHolder(ContentInfo contentInfo) {
        this.kind = 21;
        // Calling getClass makes a null contentInfo fail here with a NullPointerException, before
        // it is wrapped.
        contentInfo.getClass();
        value = ContentInfoApi.requireContentInfo(contentInfo);
    }

    /**
     * value becomes a lazy wrapper that extractValue later reads. The receiver gets this holder
     * with code 7 and stays registered with the given context for SCREEN_OFF broadcasts.
     */
    public ProxyHolder(Context context) {
        this.kind = 2;

        ResourceHelper.checkNotNullParameter(context, "context");
        value = Lazies.create(new LazyValueFactory(5));

        ActionReceiver receiver = new ActionReceiver(this, 7);

        IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
        context.registerReceiver(receiver, intentFilter);
    }

    public static ProxyHolder getInstance() {
        // Locking on the class means concurrent first calls create only one instance.
        synchronized (ProxyHolder.class) {
            if (instance == null) {
                instance = new ProxyHolder(0, false);
            }
            return instance;
        }
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) value;
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        // Replaces any handler set before; onEvent reads it. The debug line is written only when
        // the crash-reporting tag is loggable at DEBUG.
        value = breadcrumbHandler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public boolean handleTransact(int i, int j, Bundle bundle) {
        return false;
    }

    public static ProxyHolder obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // Builds a non-hierarchical collection info, wrapped as kind 4.
        AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode);
        return new ProxyHolder(collectionInfo, 4);
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        // value must be an ActionMenuView. The selection reaches the owning Toolbar's menu host
        // helper only when a click relay is attached.
        MenuItemClickRelay clickRelay = ((ActionMenuView) value).mOnMenuItemClickListener;
        if (clickRelay != null) {
            ((Toolbar) clickRelay.owner).mMenuHostHelper.onMenuItemSelected();
        }

        // return false but do an action
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        // Passes mode changes on to the menu view's callback when one is set; otherwise nothing
        // happens.
        MenuModeCallback callback = ((ActionMenuView) value).mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    public AutofillId getAutofillId() {
        return AutofillHelper.toAutofillId(value);
    }

    public void setUserId(String userId, boolean sync) {
        // A null id leaves the previous id and skips the sync.
        if (userId == null) {
            return;
        }
        // The static id is updated before the sync block starts, so getUserId sees the new value
        // at once.
        ProxyHolder.userId = userId;
        if (sync) {
            AppCoroutineScope scope = AppCoroutineScope.INSTANCE;

            TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;

            BackgroundDispatcher context = BackgroundDispatcher.INSTANCE;

            UserIdSyncBlock continuation = new UserIdSyncBlock(userId, this, null);

            // Launches the sync block on the background dispatcher within the app-wide scope, so
            // this method returns without waiting for the sync.
            CoroutineLauncher.launch(scope, context, null, continuation, 2);
        }
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // value must be a DrawContext; the clip is applied through its current transform.
        DrawTransform transform = ((DrawContext) value).getTransform();
        transform.clipRect(left, top, right, bottom, clipOp);
    }

    public void translate(float left, float top) {
        DrawTransform transform = ((DrawContext) value).getTransform();
        transform.translate(left, top);
    }

    public void inset(float left, float top, float right, float bottom) {
        DrawContext drawContext = ((DrawContext) value);
        DrawTransform transform = drawContext.getTransform();

        // Shrinks the drawing size by the insets. For example, size 100x50 with left 10, top 5,
        // right 20 and bottom 5 gives 70x40, and the origin then moves by (10, 5).
        float newWidth = Sizes.getWidth(drawContext.getSize()) - (right + left);
        float newHeight = Sizes.getHeight(drawContext.getSize()) - (bottom + top);
        long size = PermissionUtils.packSize(newWidth, newHeight);

        // The negated comparisons also reject NaN. For example, width 100 with left plus right of
        // 120 gives -20, and the call throws.
        if (!(Sizes.getWidth(size) >= 0.0f) || !(Sizes.getHeight(size) >= 0.0f)) {
            LoadCallback.throwIllegalArgument("Width and height must be greater than or equal to zero");
            // Runs only if the helper returns; throwing null then raises a NullPointerException,
            // so a negative size is never stored.
            throw null;
        }
        // The size is stored before the translate, so later drawing uses both the smaller area and
        // the moved origin.
        drawContext.setSize(size);
        transform.translate(left, top);
    }

    public void scale(float scaleX, float scaleY, long size) {
        DrawTransform transform = ((DrawContext) value).getTransform();

        // size packs the pivot point, which is read back as two floats.
        float sizeX = MagnifierUtils.getX(size);
        float sizeY = MagnifierUtils.getY(size);

        // Scaling around the pivot means moving to it, scaling, then moving back. With pivot (50,
        // 20) and scale 2, the point (60, 20) maps to (70, 20).
        transform.translate(sizeX, sizeY);
        transform.scale(scaleX, scaleY);
        transform.translate(-sizeX, -sizeY);
    }

    @Override
    public CachedImage getCachedImage(CacheKey key) {
        return null;
    }

    public static final TrackedState extractValue(ProxyHolder holder) {
        // value must be a LazyValue whose result is a TrackedState.
        return (TrackedState) ((LazyValue) holder.value).getValue();
    }

    @Override
    public void onEvent(String crashlyticsOrigin, Bundle parameters) {
        // With no handler registered, events are dropped without serializing.
        BreadcrumbHandler breadcrumbAnalyticsEventReceiver = (BreadcrumbHandler) value;
        if (breadcrumbAnalyticsEventReceiver != null) {
            try {
                String serializedEvent = bundleToJson(crashlyticsOrigin, parameters);
                final String breadcrumb = "$A$:" + serializedEvent;

                CrashlyticsState session = breadcrumbAnalyticsEventReceiver.state;
                // The breadcrumb time is milliseconds since the session started. The disk write
                // runs as a task on the logger's background worker, not on the calling thread.
                long elapsedTime = System.currentTimeMillis() - session.startTime;

                BreadcrumbLogger breadcrumbLogger = session.breadcrumbLogger;
                BreadcrumbWriteTask messageToWriteToDisk = new BreadcrumbWriteTask(breadcrumbLogger, elapsedTime, breadcrumb);
                breadcrumbLogger.backgroundWorker.submit(messageToWriteToDisk);

            } catch (JSONException e) {
                // Only JSON failures are caught, such as a NaN or infinite double parameter that
                // JSONObject rejects; the event is then skipped with a warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * A null params bundle throws NullPointerException. For name "buy" and params {item: "x"}, the
     * result is {"name":"buy","parameters":{"item":"x"}}, which onEvent then prefixes with "$A$:".
     */
    public static String bundleToJson(String name, Bundle params) throws JSONException {
        JSONObject eventJson = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        for (String k : params.keySet()) {
            paramsJson.put(k, params.get(k));
        }
        eventJson.put("name", name);
        eventJson.put("parameters", paramsJson);
        return eventJson.toString();
    }

    @Override
    public void logCrashEvent(Bundle bundle) {
        // value must be the analytics connector; getClass makes a null connector throw at once.
        AnalyticsConnectorImpl connector = (AnalyticsConnectorImpl) value;
        connector.getClass();
        // Three checks must pass before anything is logged: the "clx" origin is not blocked, the
        // "_ae" event is not blocked, and the bundle holds no blocked parameter key.
        if (AnalyticsFilters.BLOCKED_ORIGINS.contains("clx")) return;
        if (!AnalyticsFilters.BLOCKED_EVENTS.contains("_ae")) {
            NameList blockedParams = AnalyticsFilters.BLOCKED_PARAMS;
            boolean hasBlockedParam = false;
            // A linear scan that stops at the first blocked key found.
            for (int i = 0; i < blockedParams.size(); i++) {
                if (bundle.containsKey((String) blockedParams.get(i))) {
                    hasBlockedParam = true;
                    break;
                }
            }
            if (!hasBlockedParam) {
                // Writes the "_r" flag into the caller's own bundle before enqueuing, so the
                // caller sees the change.
                bundle.putLong("_r", 1L);
                // The client comes from the connector's measurement holder, whose value must be a
                // MeasurementClient; the log call is queued, not run inline.
                MeasurementClient client = (MeasurementClient) connector.measurementSdk.value;
                client.getClass();
                LogEventTask task = new LogEventTask(client, "clx", "_ae", bundle, 1);
                client.enqueue(task);
            }
        }
    }

    @Override
    public void trimMemory(int level) {
    }

    public void addExtraData(int packageName, NodeInfo field, String stringValue, Bundle bundleValue) {
    }

    /**
     * Raw bits keep NaN payloads unchanged. The 64-bit helpers take (value, fieldNumber), while
     * the 32-bit ones take (fieldNumber, value), so argument order must follow each signature.
     */
    public void writeDouble(double value, int fieldNumber) throws IOException {
        ProtoOutputStream out = (ProtoOutputStream) this.value;
        long bits = Double.doubleToRawLongBits(value);
        out.writeFixed64(bits, fieldNumber);
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        ProtoOutputStream out = (ProtoOutputStream) this.value;
        int bits = Float.floatToRawIntBits(value);
        out.writeFixed32(fieldNumber, bits);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        ((ProtoOutputStream) this.value).writeBool(fieldNumber, value);
    }

    public void writeUInt64Field(long value, int fieldNumber) throws IOException {
        ((ProtoOutputStream) this.value).writeUInt64(value, fieldNumber);
    }

    public void writeVarint32(int fieldNumber, int value) throws IOException {
        ((ProtoOutputStream) this.value).writeUInt32(fieldNumber, value);
    }

    /**
     * Wire type 2 is length-delimited: tag, then the length from getSerializedSize, then the body.
     * The size must match what writeTo produces, or readers lose their place in the stream.
     */
    public void writeNestedMessage(int fieldNumber, Object value, MessageSchema messageInfo) throws IOException {
        ProtoOutputStream stream = (ProtoOutputStream) this.value;
        ProtoMessage message = (ProtoMessage) value;
        stream.writeTag(fieldNumber, 2);
        stream.writeUInt32NoTag(message.getSerializedSize(messageInfo));
        messageInfo.writeTo(message, stream.wrapper);
    }

    /**
     * Wire types 3 and 4 open and close a group with the same field number; unlike
     * writeNestedMessage, no length is written.
     */
    public void writeGroup(int fieldNumber, Object value, MessageSchema messageInfo) throws IOException {
        ProtoMessage message = (ProtoMessage) value;

        ProtoOutputStream stream = (ProtoOutputStream) this.value;
        stream.writeTag(fieldNumber, 3);
        messageInfo.writeTo(message, stream.wrapper);
        stream.writeTag(fieldNumber, 4);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        ((ProtoOutputStream) this.value).writeInt32(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        ProtoOutputStream out = (ProtoOutputStream) this.value;
        out.writeFixed32(fieldNumber, value);
    }

    public void writeUInt32Field(int fieldNumber, int value) throws IOException {
        ((ProtoOutputStream) this.value).writeFixed32(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, ProtoBytes messageInfo) throws IOException {
        ((ProtoOutputStream) this.value).writeBytes(fieldNumber, messageInfo);
    }

    public void writeFixed32Field(int fieldNumber, int value) throws IOException {
        ((ProtoOutputStream) this.value).writeInt32(fieldNumber, value);
    }

    public void writeFixed64Field(long value, int fieldNumber) throws IOException {
        ProtoOutputStream stream = (ProtoOutputStream) this.value;
        stream.writeFixed64(value, fieldNumber);
    }

    public void writeFixed64(long value, int fieldNumber) throws IOException {
        ((ProtoOutputStream) this.value).writeFixed64(value, fieldNumber);
    }

    public void writeSInt32Field(int fieldNumber, int value) throws IOException {
        ProtoOutputStream out = (ProtoOutputStream) this.value;
        // ZigZag encoding
        int zigZag = (value << 1) ^ (value >> 31);
        // Small magnitudes stay small: 0 becomes 0, -1 becomes 1, 1 becomes 2, and -2 becomes 3.
        out.writeUInt32(fieldNumber, zigZag);
    }

    public void writeSInt64(long value, int fieldNumber) throws IOException {
        ProtoOutputStream out = (ProtoOutputStream) this.value;
        // ZigZag encoding
        long zigZag = (value << 1) ^ (value >> 63);
        out.writeUInt64(zigZag, fieldNumber);
    }

    public void writeUInt64(long value, int fieldNumber) throws IOException {
        ProtoOutputStream out = (ProtoOutputStream) this.value;
        out.writeUInt64(value, fieldNumber);
    }

    @Override
    public Object construct() {
        // Kind 18 holds a Class, kind 19 holds an EnumMap Type, and every other kind must hold a
        // no-argument Constructor.
        switch (kind) {
            case 18:
                Class cls = (Class) value;
                try {
                    // Any allocation failure is wrapped in a RuntimeException that names the
                    // class.
                    return InstanceAllocators.DEFAULT.allocate(cls);
                } catch (Exception e) {
                    String message = "Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.";
                    throw new RuntimeException(message, e);
                }
            case 19:
                Type type = (Type) value;
                // For EnumMap<Color, String>, the first type argument is Color.class and an empty
                // EnumMap keyed by it is returned. A raw EnumMap, or a key that is a wildcard or
                // type variable, throws JsonIoException.
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (keyType instanceof Class) {
                        return new EnumMap((Class) keyType);
                    } else {
                        throw new JsonIoException("Invalid EnumMap type: " + type.toString());
                    }
                } else {
                    throw new JsonIoException("Invalid EnumMap type: " + type.toString());
                }
            default:
                final Constructor constructor = (Constructor) value;
                try {
                    // Reflection failures become RuntimeExceptions. For an
                    // InvocationTargetException, the cause passed on is the constructor's own
                    // exception, not the reflective wrapper.
                    return constructor.newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                            e.getCause());
                } catch (IllegalAccessException e) {
                    ReflectionAccessor accessor = ReflectionHelper.ACCESSOR;
                    throw new RuntimeException(
                            "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
        }
    }

    @Override
    public Object runAnimation(AnimationTarget target, Float targetValue, Float initialVelocity, AnimationBlock block, SuspendContinuation continuation) {
        // Starts from an animation state at 0 with the given initial velocity, and uses the
        // AnimationSpec held in value.
        Object result = Animations.animate(target, targetValue.floatValue(),
                AnimationStates.create(0.0f, initialVelocity.floatValue(), 28),
                (AnimationSpec) this.value, block, continuation);
        // The suspension marker is returned unchanged so the coroutine machinery can suspend; any
        // other result must be an AnimationResult.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : (AnimationResult) result;
    }

    @Override
    public Object then(ResultState state) throws Exception {
        // Ignores the state and runs the held Callable on the calling thread; its exceptions
        // propagate to the caller.
        return ((Callable) value).call();
    }

    public NodeInfo findFieldByNumber(int fieldNumber) {
        return null;
    }

    public NodeInfo findExtensionByNumber(int fieldNumber) {
        return null;
    }

    @Override
    public ClipData getClip() {
        return ContentInfoApi.getClip((ContentInfo) value);
    }

    @Override
    public int getFlags() {
        return ContentInfoApi.getFlags((ContentInfo) value);
    }

    @Override
    public int getSource() {
        return ContentInfoApi.getSource((ContentInfo) value);
    }

    public void registerMeasurementListener(MeasurementEventListener listener) {
        final MeasurementClient client = (MeasurementClient) value;
        client.getClass();
        EventListenerProxy listenerProxy;
        // Duplicates are found by equals against the first element of each stored pair, under the
        // list's lock, so concurrent registrations of one listener add it only once.
        synchronized (client.eventListeners) {
            for (int i = 0; i < client.eventListeners.size(); ++i) {
                if (listener.equals(((Pair) client.eventListeners.get(i)).first)) {
                    Log.w(client.tag, "OnEventListener already registered.");
                    return;
                }
            }
            listenerProxy = new EventListenerProxy(listener);
            client.eventListeners.add(new Pair(listener, listenerProxy));
        }
        // A direct registration on the calling thread is tried first, and a success returns early
        // so the listener is not registered twice.
        if (client.service != null) {
            try {
                client.service.registerOnMeasurementEventListener(listenerProxy);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ex) {
                Log.w(client.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when there is no service or the direct call failed with one of the listed
        // exceptions; the registration is then queued on the client.
        client.enqueue(new RegisterListenerTask(client, listenerProxy, 2));
    }

    @Override
    public void setCachedImage(CacheKey key, Bitmap bitmap, Map map) {
        // The bitmap's byte count is computed first and stored with the entry as its size.
        int byteCount = BitmapSizes.getByteCount(bitmap);
        ((TaskCallback) value).put(key, bitmap, map, byteCount);
    }

    public void logSessionEvent(SessionEvent event) {
        // A transport is requested on each call, with JSON encoding and a delegating listener
        // built from this holder with code 8.
        TransportFactory transportFactory = (TransportFactory) ((TransportFactoryProvider) value).get();
        Encoding encoding = new Encoding("json");
        DelegateListener listener = new DelegateListener(this, 8);

        Transport transport = ((TransportRuntimeFactory) transportFactory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, listener);


        TransportEvent transportEvent = new TransportEvent(event, Priority.DEFAULT);
        TransportScheduleCallback scheduleCallback =
                new TransportCallback(26);
        // Scheduling is asynchronous; the outcome is reported to the callback, not returned.
        transport.schedule(transportEvent, scheduleCallback);
    }

    public BooleanState observeLoadState() {
        EmojiSupport support = EmojiSupport.getInstance();
        BooleanState state;
        // If loading has already finished (state 1), a fixed true state is returned; otherwise a
        // false mutable state is handed to an init callback along with this holder.
        if (support.getLoadState() == 1) {
            state = new ImmutableBooleanState(true);
        } else {
            MutableBooleanState mutableState = StateFactory.mutableStateOf(Boolean.FALSE,
                    StatePolicies.STRUCTURAL);
            support.registerInitCallback(new LoadStateCallback(mutableState, this));
            state = mutableState;
        }
        return state;
    }

    public ChallengeResult processChallenge(byte[] secret, byte[] challenge) {
        Objects.requireNonNull(challenge);
        try {
            // Parses the request to get key size, key id, nonce and payload, then builds a
            // responder that uses a new SecureRandom.
            ChallengeMessage request = ChallengeParams.DEFAULT.parser.parse(challenge);
            ChallengeParams params = request.params;
            Objects.requireNonNull(params);
            int keySize = params.keySize;
            KeySizeSpec spec = new KeySizeSpec(keySize);
            int keyId = request.keyId;
            byte[] nonce = request.nonce;
            byte[] payload = request.payload;
            Objects.requireNonNull(params);
            SecureRandom random = new SecureRandom();
            ChallengeResponder responder = new ChallengeResponder(params, random, spec);
            Objects.requireNonNull(nonce);
            Objects.requireNonNull(secret);
            ChallengeMessage response = responder.respond(keyId, nonce, secret);
            // The request payload is checked against a verifier built from the response payload.
            // The verdict is the third field of the result, and the second is true for any parsed
            // request.
            PayloadVerifier verifier = PayloadVerifier.fromKey(response.payload);
            Objects.requireNonNull(payload);
            boolean verified = verifier.verify(payload);
            return new ChallengeResult(response, true, verified, null);
        } catch (ChallengeException e) {
            String message = e.getMessage();
            return new ChallengeResult(null, false, false, message);
        }
    }

    public static String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Only kinds 21 and 1 have their own text; every other kind uses Object.toString.
        switch (kind) {
            case 21:
                return "ContentInfoCompat{" + value + "}";
            case 1:
                return "Bradford";
        }
        return super.toString();
    }

    public static void schedulePredictionUpdate(Context context) {
        ResourceHelper.checkNotNullParameter(context, "context");

        // Builds a request for the prediction update worker, which is enqueued under a fixed
        // unique name.
        RepeatingRequest workRequest =
                new MultiTypeHolder(LaunchedAppsLogger.UpdatePredictionWorker.class)
                        .buildWorkRequest();

        // Because the work name is unique, a repeat call is resolved by the scheduler according to
        // policy 2, not added as a second job.
        WorkScheduler.getInstance(context)
                .enqueueUniqueWork(
                        "pred_manual_update",
                        2, workRequest);
    }
}
