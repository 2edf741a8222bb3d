// Stand-ins for the library internals that MultiTypeDelegate in `unnamed` (an R8-merged class of
// many roles) uses under other names: the callback interfaces it implements (Material/AndroidX
// insets listeners, TypefaceCompat style extractor, ViewPager2
// accessibility command, Glide loader/fetcher factories and image-header reader), protobuf's
// CodedOutputStream and Schema, a Dagger-generated component's providers, Glide's loaders and
// fetchers, NavigationUI's private helpers, facebook-core's Kotlin-internal app-event stores, and
// the private state of AndroidX/Material views (kept here per view, since those libraries keep it
// in private fields).
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import com.facebook.appevents.AppEvent
import com.facebook.internal.AttributionIdentifiers
import com.google.android.material.internal.ViewUtils.RelativePadding
import com.google.android.material.navigation.NavigationBarView
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.WeakHashMap

// --- Window insets -------------------------------------------------------------------------------

/** Window insets, read through the real WindowInsetsCompat. */
class WindowInsetsWrapper(val insets: WindowInsetsCompat) {
    class Impl(private val insets: WindowInsetsCompat) {
        fun isConsumed(): Boolean = insets.isConsumed
    }

    val impl = Impl(insets)

    fun topInset(): Int = insets.systemWindowInsetTop
    fun bottomInset(): Int = insets.systemWindowInsetBottom
    fun leftInset(): Int = insets.systemWindowInsetLeft
    fun rightInset(): Int = insets.systemWindowInsetRight

    override fun equals(other: Any?): Boolean = other is WindowInsetsWrapper && other.insets == insets
    override fun hashCode(): Int = insets.hashCode()
}

interface WindowInsetsListener {
    fun applyInsetsToCoordinator(child: View, insets: WindowInsetsWrapper): WindowInsetsWrapper
}

interface RelativePaddingInsetsListener {
    fun applyPaddingInsets(view: View, insets: WindowInsetsWrapper, initialState: RelativePadding): WindowInsetsWrapper
}

/** WindowInsetsCompat builders by API level. */
open class LegacyInsetsBuilder
open class InsetsBuilder29 : LegacyInsetsBuilder()
class InsetsBuilder30 : InsetsBuilder29()

private val lastInsets = WeakHashMap<CoordinatorLayout, WindowInsetsWrapper?>()
private val drawStatusBar = WeakHashMap<CoordinatorLayout, Boolean>()

/** The insets last applied to this layout. */
var CoordinatorLayout.appliedInsets: WindowInsetsWrapper?
    get() = lastInsets[this]
    set(value) {
        lastInsets[this] = value
    }

/** Whether this layout draws a status-bar background. */
var CoordinatorLayout.drawsStatusBarBackground: Boolean
    get() = drawStatusBar[this] ?: false
    set(value) {
        drawStatusBar[this] = value
    }

// --- AppCompat menus -----------------------------------------------------------------------------

/** The AppCompat delegate of a window: closes its action menu. */
class CompatDelegate(val window: Window) {
    fun closeActionMenu(menu: MenuBuilder?) {
        menu?.close()
    }
}

/** The Toolbar's handler of clicks in its action menu view. */
class ToolbarMenuItemHandler(val toolbar: Toolbar)

/** Runs a menu item's action through the toolbar's menu. */
class ToolbarMenuHost(private val toolbar: Toolbar) {
    fun onMenuItemSelected(item: MenuItem): Boolean = toolbar.menu.performIdentifierAction(item.itemId, 0)
}

private val menuCallbacks = WeakHashMap<ActionMenuView, MenuBuilder.Callback?>()
private val itemClickHandlers = WeakHashMap<ActionMenuView, Any?>()

/** The callback told when this action menu view's panel closes. */
var ActionMenuView.menuBuilderCallback: MenuBuilder.Callback?
    get() = menuCallbacks[this]
    set(value) {
        menuCallbacks[this] = value
    }

/** The handler of item clicks in this action menu view. */
var ActionMenuView.itemClickHandler: Any?
    get() = itemClickHandlers[this]
    set(value) {
        itemClickHandlers[this] = value
    }

val Toolbar.menuHost: ToolbarMenuHost
    get() = ToolbarMenuHost(this)

// --- Navigation ----------------------------------------------------------------------------------

/** A navigation bar's item-selected listener bound to its NavController. */
class NavBarItemListener(val navController: Any?)

private val selectedListeners = WeakHashMap<NavigationBarView, Any?>()

/** The item-selected listener set on this bar through this property. */
var NavigationBarView.itemSelectedListener: Any?
    get() = selectedListeners[this]
    set(value) {
        selectedListeners[this] = value
    }

object NavGraphLookup {
    /** The destination a graph finally starts at, going down through nested start graphs. */
    @JvmStatic
    fun findStartDestination(graph: NavGraph): NavDestination {
        var node: NavDestination = graph
        while (node is NavGraph) node = node.findNode(node.startDestination) ?: break
        return node
    }
}

object DestinationMatcher {
    /** Whether the destination or one of its parents has the id. */
    @JvmStatic
    fun matchesDestination(destId: Int, destination: NavDestination): Boolean {
        var node: NavDestination? = destination
        while (node != null) {
            if (node.id == destId) return true
            node = node.parent
        }
        return false
    }
}

object ResourceNames {
    @JvmStatic
    fun displayName(context: Context, id: Int): String = try {
        context.resources.getResourceName(id)
    } catch (e: Resources.NotFoundException) {
        id.toString()
    }
}

/** NavOptions of a bar item; restoreState and saveState are not in this Navigation version. */
fun NavigationOptions(
    singleTop: Boolean, restoreState: Boolean, popUpTo: Int, popUpToInclusive: Boolean, saveState: Boolean,
    enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int,
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setPopUpTo(popUpTo, popUpToInclusive)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .setPopEnterAnim(popEnterAnim)
    .setPopExitAnim(popExitAnim)
    .build()

// --- Fonts, emoji, accessibility, Adjust -------------------------------------------------------

/** Reads weight and italic from a font entry. */
interface FontStyleExtractor {
    fun getIndex(param: Any?): Int
    fun getFlag(param: Any?): Boolean
}

interface ValueProvider : FontStyleExtractor

/** Emoji support of a TextView. */
class TextViewHelper(val textView: TextView)

interface ViewCommand {
    fun advancePage(view: View): Boolean
}

/** ViewPager2's accessibility provider. */
class PageAccessibilityProvider(val viewPager: androidx.viewpager2.widget.ViewPager2)

// --- Protobuf ------------------------------------------------------------------------------------

object NullChecks {
    @JvmStatic
    fun <T> checkNotNull(obj: T?, name: String): T = obj ?: throw NullPointerException(name)
}

class ByteData(val bytes: ByteArray)

interface MessageLiteBase

/** Writes a message's fields through the writer it is handed. */
interface MessageSchema {
    fun writeTo(message: MessageLiteBase, writer: MultiTypeDelegate?)
}

/** Writes protobuf wire format to out. */
class CodedOutputWriter(private val out: OutputStream) {
    /** The field writer that wraps this stream. */
    var wrapper: MultiTypeDelegate? = null

    fun writeTag(field: Int, wireType: Int) = writeUInt32NoTag((field shl 3) or wireType)

    fun writeInt32(field: Int, value: Int) {
        writeTag(field, 0)
        if (value >= 0) writeUInt32NoTag(value) else writeUInt64NoTag(value.toLong())
    }

    fun writeUInt32(field: Int, value: Int) {
        writeTag(field, 0)
        writeUInt32NoTag(value)
    }

    fun writeUInt64(field: Int, value: Long) {
        writeTag(field, 0)
        writeUInt64NoTag(value)
    }

    fun writeBool(field: Int, value: Boolean) = writeUInt32(field, if (value) 1 else 0)

    fun writeFixed32(field: Int, value: Int) {
        writeTag(field, 5)
        for (i in 0 until 4) out.write(value ushr (8 * i))
    }

    fun writeFixed64(field: Int, value: Long) {
        writeTag(field, 1)
        for (i in 0 until 8) out.write((value ushr (8 * i)).toInt())
    }

    fun writeBytes(field: Int, value: ByteData) = writeLengthDelimited(field, value.bytes)

    /** The message is written to a buffer first, since its length goes before it. */
    @Throws(IOException::class)
    fun writeMessage(field: Int, message: MessageLiteBase, schema: MessageSchema) {
        val buffer = ByteArrayOutputStream()
        val inner = CodedOutputWriter(buffer)
        val writer = MultiTypeDelegate(inner)
        schema.writeTo(message, writer)
        writeLengthDelimited(field, buffer.toByteArray())
    }

    private fun writeLengthDelimited(field: Int, bytes: ByteArray) {
        writeTag(field, 2)
        writeUInt32NoTag(bytes.size)
        out.write(bytes)
    }

    private fun writeUInt32NoTag(value: Int) = writeUInt64NoTag(value.toLong() and 0xFFFFFFFFL)

    private fun writeUInt64NoTag(value: Long) {
        var v = value
        while (v and 0x7FL.inv() != 0L) {
            out.write(((v and 0x7F) or 0x80).toInt())
            v = v ushr 7
        }
        out.write(v.toInt())
    }
}

// --- Dagger component ----------------------------------------------------------------------------

/** A javax.inject-style provider. */
fun interface DependencyProvider {
    fun get(): Any?
}

typealias LazyValue = DependencyProvider
typealias SecondaryDependency = DependencyProvider
typealias CompositeDependency = DependencyProvider
typealias WrappedDependency = DependencyProvider

/** The module whose instance the component's providers start from. */
class ComponentModule

/** The component's providers while it is being built; it is its own first provider. */
class ComponentGraph : DependencyProvider {
    var selfProvider: Any? = null
    var moduleProvider: Any? = null
    var primaryProvider: Any? = null
    var combinedProvider: Any? = null
    var secondaryProvider: Any? = null
    var compositeProvider: Any? = null
    var finalProvider: Any? = null

    override fun get(): Any = this
}

class ModuleInstanceProvider(private val module: ComponentModule) : DependencyProvider {
    override fun get(): Any = module
}

object CachedProvider {
    /** A provider that asks the wrapped one once and then keeps the value. */
    @JvmStatic
    fun wrap(provider: DependencyProvider): DependencyProvider {
        val value by lazy { provider.get() }
        return DependencyProvider { value }
    }
}

class ModuleFactory(private val provider: DependencyProvider, val kind: Int) : DependencyProvider {
    override fun get(): Any? = provider.get()
}

class PairFactory(val kind: Int, private val first: DependencyProvider, private val second: DependencyProvider) :
    DependencyProvider {
    override fun get(): Any = first.get() to second.get()
}

class TripleFactory(
    private val first: DependencyProvider, private val second: DependencyProvider, private val third: DependencyProvider,
    val kind: Int, val flags: Int,
) : DependencyProvider {
    override fun get(): Any = Triple(first.get(), second.get(), third.get())
}

class WrappingFactory(private val provider: DependencyProvider, val kind: Int) : DependencyProvider {
    override fun get(): Any? = provider.get()
}

/** The built component. */
class ResolvedComponent(
    val selfProvider: DependencyProvider, val moduleProvider: DependencyProvider,
    val primaryProvider: DependencyProvider, val combinedProvider: DependencyProvider,
    val secondaryProvider: DependencyProvider, val compositeProvider: DependencyProvider,
    val finalProvider: DependencyProvider,
)

// --- Glide loaders -------------------------------------------------------------------------------

/** Fetches the data of one load. */
interface FetcherSource

/** Loads models of one type as data of another. */
interface ModelDataLoader

interface MultiLoaderFactory {
    fun build(modelClass: Class<*>, dataClass: Class<*>): ModelDataLoader
}

interface GlideLoaderFactory {
    fun createLoader(factory: MultiLoaderFactory): ModelDataLoader
    fun buildResult(): Any
}

interface AssetFetcherFactory {
    fun createFileLoader(manager: AssetManager, path: String): AssetPathFetcher
}

interface UriFetcherFactory {
    fun openUri(uri: Uri?): FetcherSource?
}

/** Reads an image header. */
interface ByteReader {
    fun readUnsignedByte(): Short
    fun readUInt16(): Int
    fun readBytes(i: Int, buffer: ByteArray?): Int
    fun skip(l: Long): Long
}

class EndOfDataException : IOException("Unexpectedly reached end of a file")

class ContentFetcher(val contentResolver: ContentResolver, val uri: Uri?, val kind: Int) : FetcherSource

class AssetPathFetcher(val assetManager: AssetManager, val assetPath: String, val kind: Int) : FetcherSource

class AssetUriLoader(val assetManager: AssetManager, val factory: AssetFetcherFactory) : ModelDataLoader

class ResourceIdLoader(val resources: Resources, val uriLoader: ModelDataLoader) : ModelDataLoader

class UriSchemeLoader(val factory: UriFetcherFactory) : ModelDataLoader

// --- Facebook app events (Kotlin-internal in facebook-core) ---------------------------------------

/** App events saved for a later flush, by app id and access token. */
class PersistedEvents {
    private val events = HashMap<com.facebook.appevents.AccessTokenAppIdPair, MutableList<AppEvent>>()

    fun entrySet(): Set<Map.Entry<com.facebook.appevents.AccessTokenAppIdPair, List<AppEvent>>> = events.entries
}

/** The events of one app and token collected since the last flush. */
class SessionEventsState(val identifiers: AttributionIdentifiers, val anonymousAppDeviceGUID: String) {
    private val accumulatedEvents = ArrayList<AppEvent>()

    @Synchronized
    fun addEvent(event: AppEvent) {
        accumulatedEvents.add(event)
    }

    val accumulatedEventCount: Int
        @Synchronized get() = accumulatedEvents.size
}

// --- Others --------------------------------------------------------------------------------------

/** Builds a map of entries. */
class EntriesBuilder {
    val entries: MutableMap<Any?, Any?> = LinkedHashMap()
}

/** A pooled key pair, emptied before it goes back to its pool. */
class PooledPair {
    var first: Any? = null
    var second: Any? = null
}

/** A callback of the ad library. */
interface AdCallback
