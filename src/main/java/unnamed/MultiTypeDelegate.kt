/*
 * Serves as one object for many unrelated interfaces, where kind and the object stored in target
 * decide which methods can be used. Each constructor fixes kind and fills target, and each method
 * casts target to the type its role needs. The roles are: protobuf-style field writers over a
 * CodedOutputWriter; window-inset handlers for a CoordinatorLayout or for relative padding; menu
 * and navigation-bar callbacks; a big-endian reader over a ByteBuffer; loader and fetcher
 * factories; a synchronized map of event sessions; a copy-on-write callback list; and a
 * pooled-entry queue. Calling a method whose cast does not match the current target throws
 * ClassCastException, so callers must use only the methods that fit how the instance was built.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.provider.FontsContractCompat
import androidx.core.util.Preconditions
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.viewpager2.widget.ViewPager2
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.material.internal.ViewUtils
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.Queue
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.min

class MultiTypeDelegate : RelativePaddingInsetsListener, MenuBuilder.Callback, ValueProvider, FontStyleExtractor,
    ViewCommand, OnSessionTrackingSucceededListener, MenuPresenter.Callback, GlideLoaderFactory, AssetFetcherFactory,
    UriFetcherFactory, ByteReader, WindowInsetsListener {

    /**
     * Fixed at construction. onMenuModeChange, onMenuItemSelected, createLoader and the
     * one-argument constructor branch on it; the other methods depend only on the runtime type of
     * target.
     */
    @JvmField
    val kind: Int

    /**
     * Set by each constructor, and also writable from outside. Every method's cast assumes the
     * type that matches the instance's role.
     */
    @JvmField
    var target: Any? = null

    /**
     * The no-argument constructor leaves target null until it is assigned from outside, for
     * example a ComponentModule before createProvider.
     */
    constructor() {
        this.kind = 29
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 14, 23, 24 and 25 get an empty collection to back the list, queue or map methods
        // below. Kind 26 leaves target null. Any other kind gets an insets builder chosen by SDK
        // level: 30 and up, exactly 29, or older.
        when (kind) {
            14 -> this.target = CopyOnWriteArrayList<Any?>()
            23 -> this.target = ArrayDeque<Any?>(0)
            24 -> this.target = ArrayList<Any?>()
            25 -> this.target = HashMap<Any?, Any?>()
            26 -> {
                target = null
            }
            else -> {
                target = if (Build.VERSION.SDK_INT >= 30) {
                    InsetsBuilder30()
                } else if (Build.VERSION.SDK_INT >= 29) {
                    InsetsBuilder29()
                } else {
                    LegacyInsetsBuilder()
                }
            }
        }
    }

    constructor(builder: EntriesBuilder) {
        this.kind = 16
        // The entries are copied into a new HashMap before wrapping, so later changes to the
        // builder's map do not reach this read-only view.
        this.target = Collections.unmodifiableMap(HashMap(builder.entries))
    }

    constructor(bareOutput: CodedOutputWriter) {
        this.kind = 7
        NullChecks.checkNotNull(bareOutput, "output")
        this.target = bareOutput
        // Linking the writer back to this delegate lets writeGroup pass output.wrapper to a
        // schema, so nested fields are written through these same methods.
        bareOutput.wrapper = this
    }

    constructor(textView: TextView) {
        this.kind = 9
        Preconditions.checkNotNull(textView, "textView cannot be null")
        this.target = TextViewHelper(textView)
    }

    constructor(buf: ByteBuffer) {
        this.kind = 22
        this.target = buf
        // This sets big-endian order on the caller's own buffer, so the change is visible to
        // anyone else holding that buffer.
        buf.order(ByteOrder.BIG_ENDIAN)
    }

    @Throws(IOException::class)
    fun writeBytes(i: Int, value: ByteData) {
        (target as CodedOutputWriter).writeBytes(i, value)
    }

    @Throws(IOException::class)
    fun writeMessageWithSchema(i: Int, schema: MessageSchema, message: Any) {
        (target as CodedOutputWriter).writeMessage(i, message as MessageLiteBase, schema)
    }

    @Throws(IOException::class)
    fun writeInt32(i: Int, value: Int) {
        (target as CodedOutputWriter).writeInt32(i, value)
    }

    @Throws(IOException::class)
    fun writeUInt32(i: Int, value: Int) {
        (target as CodedOutputWriter).writeUInt32(i, value)
    }

    @Throws(IOException::class)
    fun writeInt64(i: Int, value: Long) {
        (target as CodedOutputWriter).writeUInt64(i, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(i: Int, value: Long) {
        (target as CodedOutputWriter).writeUInt64(i, value)
    }

    @Throws(IOException::class)
    fun writeFixed32(i: Int, value: Int) {
        (target as CodedOutputWriter).writeFixed32(i, value)
    }

    @Throws(IOException::class)
    fun writeSFixed32(i: Int, value: Int) {
        (target as CodedOutputWriter).writeFixed32(i, value)
    }

    @Throws(IOException::class)
    fun writeFixed64(i: Int, value: Long) {
        (target as CodedOutputWriter).writeFixed64(i, value)
    }

    @Throws(IOException::class)
    fun writeSFixed64(i: Int, value: Long) {
        (target as CodedOutputWriter).writeFixed64(i, value)
    }

    /**
     * Floats and doubles are written as their IEEE bit patterns in fixed-width fields, so 1.0f
     * goes out as the 32-bit value of Float.toRawBits, not as a varint.
     */
    @Throws(IOException::class)
    fun writeFloat(i: Int, value: Float) {
        (target as CodedOutputWriter).writeFixed32(i, value.toRawBits())
    }

    @Throws(IOException::class)
    fun writeDouble(i: Int, value: Double) {
        (target as CodedOutputWriter).writeFixed64(i, value.toRawBits())
    }

    @Throws(IOException::class)
    fun writeBool(i: Int, value: Boolean) {
        (target as CodedOutputWriter).writeBool(i, value)
    }

    // ZigZag encoding
    @Throws(IOException::class)
    fun writeSInt32(i: Int, value: Int) {
        (target as CodedOutputWriter).writeUInt32(i, (value shr 31) xor (value shl 1))
    }

    // ZigZag encoding
    @Throws(IOException::class)
    fun writeSInt64(i: Int, value: Long) {
        (target as CodedOutputWriter).writeUInt64(i, (value shr 63) xor (value shl 1))
    }

    @Throws(IOException::class)
    fun writeEnum(i: Int, value: Int) {
        (target as CodedOutputWriter).writeInt32(i, value)
    }

    @Throws(IOException::class)
    fun writeGroup(i: Int, schema: MessageSchema, value: Any) {
        val output = target as CodedOutputWriter
        val message = value as MessageLiteBase
        output.writeTag(i, 3) // Start group.
        // The schema writes the message's fields between the start and end tags, through the
        // wrapper that the CodedOutputWriter constructor links back to this delegate.
        schema.writeTo(message, output.wrapper)
        output.writeTag(i, 4) // End group.
    }

    /**
     * Builds a ComponentGraph from the ComponentModule in target and throws IllegalStateException
     * when target is null. Providers are created in dependency order, because each later factory
     * reads fields assigned just before it. Running the steps in a different order would pass null
     * providers into the factories. buildResult later reads the same seven fields.
     */
    fun createProvider(): ComponentGraph {
        val delegate: ComponentModule = target as ComponentModule? ?: throw IllegalStateException(
            ComponentModule::class.java.canonicalName
                    + " must be set"
        )
        val registry = ComponentGraph()
        // The graph is its own first provider, so buildResult can hand it out as a LazyValue
        // alongside the others.
        registry.selfProvider = registry

        val moduleProvider = ModuleInstanceProvider(delegate)
        registry.moduleProvider = moduleProvider

        registry.primaryProvider = CachedProvider.wrap(ModuleFactory(moduleProvider, 1))

        registry.combinedProvider = CachedProvider.wrap(
            PairFactory(
                16,
                registry.moduleProvider as DependencyProvider,
                registry.primaryProvider as DependencyProvider
            )
        )

        registry.secondaryProvider =
            CachedProvider.wrap(ModuleFactory(registry.moduleProvider as DependencyProvider, 0))

        registry.compositeProvider = CachedProvider.wrap(
            TripleFactory(
                registry.combinedProvider as DependencyProvider,
                registry.secondaryProvider as DependencyProvider,
                registry.moduleProvider as DependencyProvider,
                25,
                0
            )
        )

        registry.finalProvider =
            CachedProvider.wrap(WrappingFactory(registry.compositeProvider as DependencyProvider, 0))
        return registry
    }

    /**
     * Does work only when the insets differ from those last applied, so repeated dispatches of
     * equal insets cause no layout pass.
     */
    override fun applyInsetsToCoordinator(child: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val coordinatorLayout = target as CoordinatorLayout

        if (!Objects.equals(coordinatorLayout.appliedInsets, insets)) {
            coordinatorLayout.appliedInsets = insets
            val drawStatusBarBackground = insets.topInset() > 0
            coordinatorLayout.drawsStatusBarBackground = drawStatusBarBackground
            // The layout skips drawing only when it has neither a status bar background to paint
            // nor a background drawable.
            coordinatorLayout.setWillNotDraw(!drawStatusBarBackground && coordinatorLayout.getBackground() == null)

            // Consumed insets are not offered to children. Otherwise each child that fits system
            // windows and has a behavior receives them in child order, and the loop stops at the
            // first child whose behavior consumes them.
            if (!insets.impl.isConsumed()) {
                val childCount = coordinatorLayout.getChildCount()
                for (i in 0 until childCount) {
                    val viewChild = coordinatorLayout.getChildAt(i)
                    if (viewChild.getFitsSystemWindows() &&
                        (viewChild.getLayoutParams() as CoordinatorLayout.LayoutParams).behavior != null
                    ) {
                        val insetResult = (viewChild.getLayoutParams() as CoordinatorLayout.LayoutParams).behavior!!
                            .onApplyWindowInsets(coordinatorLayout, viewChild, insets.insets).isConsumed
                        if (insetResult) {
                            break
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout()
        }
        // The same insets object is returned whether or not any child consumed it.
        return insets
    }

    /**
     * Adds the insets to the padding values stored in initialState itself, so each call
     * accumulates onto that object. Top padding is left unchanged. The left and right insets are
     * mapped to start and end according to layout direction. For example, with an RTL view, left
     * 10 and right 20, start grows by 20 and end by 10.
     */
    override fun applyPaddingInsets(
        view: View,
        insets: WindowInsetsWrapper,
        initialState: ViewUtils.RelativePadding
    ): WindowInsetsWrapper {
        initialState.bottom += insets.bottomInset()
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val startInset = insets.leftInset()
        val endInset = insets.rightInset()
        initialState.start += if (isRtl) endInset else startInset
        initialState.end += if (isRtl) startInset else endInset
        view.setPaddingRelative(
            initialState.start,
            initialState.top,
            initialState.end,
            initialState.bottom
        )
        return insets
    }

    /**
     * Requires target to be a graph that createProvider has filled. An unset provider field fails
     * its cast here.
     */
    override fun buildResult(): Any {
        val graph = target as ComponentGraph
        return ResolvedComponent(
            graph.selfProvider as LazyValue,
            graph.moduleProvider as LazyValue,
            graph.primaryProvider as LazyValue,
            graph.combinedProvider as LazyValue,
            graph.secondaryProvider as SecondaryDependency,
            graph.compositeProvider as CompositeDependency,
            graph.finalProvider as WrappedDependency,
        )
    }

    override fun openUri(uri: Uri?): FetcherSource? {
        return ContentFetcher(target as ContentResolver, uri, 1)
    }

    /**
     * Kind 18 loads from an AssetManager target and kind 20 from a Resources target. Kind 20 takes
     * a Uri-to-AssetFileDescriptor loader from the given factory. Every other kind returns a
     * scheme loader that is backed by this delegate.
     */
    override fun createLoader(factory: MultiLoaderFactory): ModelDataLoader {
        val v = when (kind) {
            18 -> {
                AssetUriLoader(target as AssetManager, this)
            }
            20 -> {
                ResourceIdLoader(target as Resources, factory.build(Uri::class.java, AssetFileDescriptor::class.java))
            }
            else -> {
                UriSchemeLoader(this)
            }
        }
        return v
    }

    override fun createFileLoader(manager: AssetManager, path: String): AssetPathFetcher {
        return AssetPathFetcher(manager, path, 0)
    }

    override fun onCloseMenu(menu: MenuBuilder, closeAll: Boolean) {
        (target as CompatDelegate).closeActionMenu(menu)
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        // Only kind 2, whose target is an ActionMenuView, forwards mode changes. Every other kind
        // ignores them.
        if (kind != 2) return
        (target as ActionMenuView).menuBuilderCallback?.onMenuModeChange(menu)
    }

    /**
     * Notifies the window callback that the support action bar menu opened, if a callback is set,
     * and always reports the submenu as handled.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback: Window.Callback? = (target as CompatDelegate).window.callback
        callback?.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
        return true
    }

    /**
     * Any kind other than 2 treats target as a NavigationBarView and turns the selection into a
     * NavController navigation. Kind 2 forwards the item to the toolbar's menu host.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        if (kind != 2) {
            val navigationBarView = target as com.google.android.material.navigation.NavigationBarView
            val listener = navigationBarView.itemSelectedListener ?: return false

            val navController: NavController = (listener as NavBarItemListener).navController as NavController
            // Both non-null assertions throw if the controller has no current destination or that
            // destination has no parent graph.
            val currentNavState = navController.currentDestination!!
            val graph = currentNavState.parent!!
            val enterAnim: Int
            val exitAnim: Int
            val popEnterAnim: Int
            val popExitAnim: Int
            // Activity destinations get the R.anim view animations. Every other destination gets
            // the R.animator versions of the same four transitions.
            if (graph.findNode(item.itemId) is ActivityNavigator.Destination) {
                enterAnim = R.anim.nav_default_enter_anim
                exitAnim = R.anim.nav_default_exit_anim
                popEnterAnim = R.anim.nav_default_pop_enter_anim
                popExitAnim = R.anim.nav_default_pop_exit_anim
            } else {
                enterAnim = R.animator.nav_default_enter_anim
                exitAnim = R.animator.nav_default_exit_anim
                popEnterAnim = R.animator.nav_default_pop_enter_anim
                popExitAnim = R.animator.nav_default_pop_exit_anim
            }
            val popUpTo: Int
            val saveState: Boolean
            // Checks whether the secondary-category bit is set in item.order.
            if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
                // Items outside the secondary category pop up to the graph's start destination and save state
                popUpTo = NavGraphLookup.findStartDestination(navController.graph).id
                saveState = true
            } else {
                // A popUpTo of -1 together with saveState false leaves the back stack in place for
                // secondary items.
                popUpTo = -1
                saveState = false
            }
            val options = NavigationOptions(
                true,
                true,
                popUpTo,
                false,
                saveState,
                enterAnim,
                exitAnim,
                popEnterAnim,
                popExitAnim
            )
            // Navigation can throw IllegalArgumentException when the item id cannot be reached
            // from the current destination. In that case the failure is logged and the method
            // returns true.
            try {
                navController.navigate(item.itemId, null, options)
                val selectedDestination: NavDestination? = navController.currentDestination
                // Returning false lets the navigation bar mark the item as selected
                if (selectedDestination != null &&
                    DestinationMatcher.matchesDestination(item.itemId, selectedDestination)
                ) {
                    return false
                }
            } catch (e: java.lang.IllegalArgumentException) {
                // Ignore failures from invalid IDs / no matching destinations
                val id: Int = item.itemId
                val name = ResourceNames.displayName(navigationBarView.context, id)
                Log.i(
                    "NavigationUI", "Ignoring onNavDestinationSelected for MenuItem " + name
                            + " as it cannot be found from the current destination " + navController.currentDestination,
                    e
                )
            }
            // Reached when the item does not match the new destination or navigation failed.
            return true
        }
        val actionMenuView: ActionMenuView = target as ActionMenuView
        // Returns false when the ActionMenuView has no click handler. Otherwise the result of the
        // toolbar's menu host is returned.
        val listener = actionMenuView.itemClickHandler ?: return false
        val clickHandler = listener as ToolbarMenuItemHandler
        val toolbar = clickHandler.toolbar
        return toolbar.menuHost.onMenuItemSelected(item)
    }

    @Throws(EndOfDataException::class)
    override fun readUnsignedByte(): Short {
        // Throws EndOfDataException instead of letting ByteBuffer.get raise its own underflow
        // error.
        if ((target as ByteBuffer).remaining() < 1) {
            throw EndOfDataException()
        }
        // Masking with 0xFF gives 0 to 255, so a stored byte of -1 reads as 255.
        return (target as ByteBuffer).get().toInt().and(0xFF).toShort()
    }

    @Throws(EndOfDataException::class)
    override fun readUInt16(): Int {
        // The first byte read is the high byte. For example, bytes 0x12 then 0x34 give 0x1234.
        // Kotlin evaluates the left operand first, so the bytes are read in that order.
        return readUnsignedByte().toInt() shl 8 or readUnsignedByte().toInt()
    }

    override fun readBytes(i: Int, buffer: ByteArray?): Int {
        var i = i
        // The count is clamped to the bytes remaining. For example, asking for 10 with 3 left
        // copies 3 and returns 3. When nothing can be read, the method returns -1 and does not
        // touch buffer.
        i = min(i, (target as ByteBuffer).remaining())
        if (i == 0) {
            return -1
        }
        (target as ByteBuffer).get(buffer!!, 0, i)
        return i
    }

    /**
     * Moves forward by at most the bytes remaining and returns the distance actually skipped,
     * which is 0 at the end of the buffer.
     */
    override fun skip(l: Long): Long {
        val i = min((target as ByteBuffer).remaining().toLong(), l).toInt()
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(buffer.position() + i)
        return i.toLong()
    }

    override fun getFlag(param: Any?): Boolean {
        // Only FontInfo parameters are accepted. Any other type throws ClassCastException.
        return (param as FontsContractCompat.FontInfo).isItalic
    }

    override fun getIndex(param: Any?): Int {
        return (param as FontsContractCompat.FontInfo).weight
    }

    override fun onSessionTrackingSucceeded(successData: AdjustSessionSuccess) {
        Log.d("AzAdjust", "Session success callback called!")
        Log.d("AzAdjust", "Session success data: $successData")
    }

    /**
     * The next index comes from the view passed in, but the move is made on the delegate's pager,
     * and only when user input is enabled there. The action reports success even when no move
     * happens.
     */
    override fun advancePage(view: View): Boolean {
        val viewPager2 = view as ViewPager2
        val delegate = target as PageAccessibilityProvider
        val nextItem = viewPager2.currentItem + 1
        val pager = delegate.viewPager
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(nextItem, true)
        }
        return true
    }

    /**
     * Events that cannot be read are dropped whole. If no session can be created for a key, that
     * key's events are dropped. Otherwise each event is added to its session in list order.
     */
    @Synchronized
    fun processEvents(persistedEvents: PersistedEvents) {
        var events: Set<Map.Entry<*, *>>? = null
        if (!CrashShieldHandler.isObjectCrashing(persistedEvents)) {
            try {
                events = persistedEvents.entrySet()
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, persistedEvents)
            }
        }
        // Events stays null when the object is flagged as crashing or when reading the entries
        // threw, and then nothing is processed.
        for ((key, value) in events ?: return) {
            // getOrCreateSession is also synchronized on this instance, so calling it here
            // re-enters the lock already held.
            val session = getOrCreateSession(key as com.facebook.appevents.AccessTokenAppIdPair) ?: continue
            @Suppress("UNCHECKED_CAST")
            for (appEvent in value as List<com.facebook.appevents.AppEvent>) {
                session.addEvent(appEvent)
            }
        }
    }

    @Synchronized
    fun getKeys(): MutableSet<com.facebook.appevents.AccessTokenAppIdPair> {
        @Suppress("UNCHECKED_CAST")
        return (target as HashMap<com.facebook.appevents.AccessTokenAppIdPair, SessionEventsState>).keys
    }

    @Synchronized
    fun getSessionFor(accessTokenAppIdPair: com.facebook.appevents.AccessTokenAppIdPair): SessionEventsState? {
        @Suppress("UNCHECKED_CAST")
        return (target as HashMap<com.facebook.appevents.AccessTokenAppIdPair, SessionEventsState>).get(accessTokenAppIdPair)
    }

    @Synchronized
    fun getTotalEventCount(): Int {
        var count = 0
        @Suppress("UNCHECKED_CAST")
        for (sessionEventsState in (target as HashMap<com.facebook.appevents.AccessTokenAppIdPair, SessionEventsState>).values) {
            // A session flagged as crashing counts as empty
            val size = synchronized(sessionEventsState) {
                if (CrashShieldHandler.isObjectCrashing(sessionEventsState)) {
                    0
                } else {
                    try {
                        sessionEventsState.accumulatedEventCount
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, sessionEventsState)
                        0
                    }
                }
            }
            count += size
        }
        return count
    }

    /**
     * Method to return an existing session. Or if not found creates a new one and adds in the map.
     */
    @Synchronized
    fun getOrCreateSession(accessTokenAppIdPair: com.facebook.appevents.AccessTokenAppIdPair): SessionEventsState? {
        @Suppress("UNCHECKED_CAST")
        val sessions = target as HashMap<com.facebook.appevents.AccessTokenAppIdPair, SessionEventsState>
        var sessionEventsState = sessions.get(accessTokenAppIdPair)
        if (sessionEventsState == null) {
            // A missing session is created only when attribution identifiers are available for the
            // application context. Otherwise the method returns null and the map is left
            // unchanged.
            val context: Context = com.facebook.FacebookSdk.getApplicationContext()
            val identifiers = AttributionIdentifiers.getAttributionIdentifiers(context)
            if (identifiers != null) {
                sessionEventsState =
                    SessionEventsState(identifiers, com.facebook.appevents.AppEventsLogger.getAnonymousAppDeviceGUID(context))
            }
        }
        if (sessionEventsState == null) {
            return null
        }
        // Writing back an existing session leaves the map as it was, so new and existing keys take
        // the same path.
        sessions[accessTokenAppIdPair] = sessionEventsState
        return sessionEventsState
    }

    /**
     * Appending to a copy-on-write list makes this method usable without the lock that the map
     * methods take.
     */
    fun addAdCallback(adCallback: AdCallback) {
        @Suppress("UNCHECKED_CAST")
        (target as CopyOnWriteArrayList<AdCallback>).add(adCallback)
    }

    @Synchronized
    fun release(entry: PooledPair) {
        @Suppress("UNCHECKED_CAST")
        (target as Queue<PooledPair>).offer(entry.also {
            it.first = null
            it.second = null
        })
    }

    companion object {
        /**
         * Invokes [function] for every callback registered in the list held by [delegate].
         */
        @JvmStatic
        fun forEachCallback(delegate: MultiTypeDelegate, function: (Any?) -> Unit) {
            // A CopyOnWriteArrayList iterator walks a snapshot, so callbacks added or removed
            // while function runs are not seen during this pass.
            val iterator = (delegate.target as CopyOnWriteArrayList<*>).iterator()
            while (iterator.hasNext()) {
                function(iterator.next())
            }
        }

        /**
         * Decodes a base64 image data URL into a stream of its bytes.
         */
        @JvmStatic
        fun decodeDataUrl(s: String): ByteArrayInputStream {
            // Only the part before the first comma is checked for the base64 marker. For example,
            // data:image/png;base64,<payload> passes because its header ends with ;base64.
            if (!s.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            val commaIndex = s.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            if (!s.substring(0, commaIndex).endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            // The payload is decoded with Android's default base64 flags, and the decoded bytes
            // are held in memory in full.
            val bytes = Base64.decode(s.substring(commaIndex + 1), Base64.DEFAULT)
            return ByteArrayInputStream(bytes)
        }
    }
}
