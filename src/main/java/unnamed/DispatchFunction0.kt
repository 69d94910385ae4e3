/*
 * Runs one of many unrelated actions as a no-argument function, picked by an integer kind, with
 * payload cast to whatever type that branch needs. Many branches only build a log message string.
 * Others run a Callable or Runnable, resolve a scoped value, save state into a bundle, or collect
 * class-path roots. Two branches do longer work: one dispatches batched change callbacks under a
 * lock, and one decodes a vector document into an image sized from the request options. A payload
 * of the wrong type for its kind fails with ClassCastException at the cast, and any kind outside 0
 * to 28 reaches the last branch.
 */
package unnamed

import android.app.NotificationManager
import android.app.Service
import android.graphics.RectF
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.Pair
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import org.koin.android.scope.ServiceExtKt
import org.koin.core.instance.ScopedInstanceFactory

/**
 * The return type depends on the branch: a String, a List, Unit, the payload itself, a decoded
 * result or null.
 */
class DispatchFunction0(val payload: Any?, val kind: Int) : () -> Any? {
    /**
     * Takes kind first and ignores the middle argument, then forwards to the primary constructor
     * in (payload, kind) order.
     */
    constructor(kind: Int, unused: Any?, payload: Any?) : this(payload, kind)

    override fun invoke(): Any? {
        // The value of the chosen branch is the function's result.
        return when (kind) {
            // Kinds 0, 1, 2, 4, 5, 6, 16 and 27 only return a message string, and the cast still
            // runs, so a payload of the wrong type throws instead of logging.
            0 -> {
                val repository = payload as CampaignRepository
                "${repository.tag} fetchCampaignsFromServer() : Will fetch campaigns from server."
            }

            1 -> {
                val retryReason = payload as ArrayList<*>
                "Core_ReportsHandler addRetryReason() : retryReason: $retryReason"
            }

            2 -> {
                val plugin = payload as SyncResponse
                "Core_ReportsHandler syncData() : response: $plugin"
            }

            // Kind 3 gathers class-path roots from the scanner's class loader: directory roots
            // from file URLs, and archive roots from every manifest found inside a jar:file URL.
            3 -> {
                val resourceScanner = payload as ResourceScanner
                val classLoader = resourceScanner.classLoader
                val basePackage = resourceScanner.fileSystem
                // Collections.list drains the Enumeration into an ArrayList before iterating.
                val classResources = Collections.list(classLoader.getResources(""))
                val fileRoots = ArrayList<Pair<Any?, Any?>>().apply {
                    for (element in classResources) {
                        val url = element as URL
                        // URLs with any other protocol yield no entry here; archives are picked up
                        // through their manifests below.
                        val entry = if (url.protocol == "file") {
                            val file = File(url.toURI())
                            val path = TargetFile.fromFile(file)
                            // Directory roots pair the scanner's fileSystem with the path.
                            Pair(basePackage, path)
                        } else {
                            null
                        }
                        if (entry != null) {
                            this.add(entry)
                        }
                    }
                }
                val jarRoots = ArrayList<Pair<Any?, Any?>>().apply {
                    val manifestResources = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                    for (element in manifestResources) {
                        val url2 = element as URL
                        val jarEntry = run block@{
                            val str = url2.toString()
                            val literal = "jar:file:"
                            // The prefix test is case-sensitive, so other schemes and nested URL
                            // forms give no entry.
                            if (!str.startsWith(literal, false)) {
                                return@block null
                            }
                            // The last '!' ends the archive part, so for
                            // jar:file:/libs/app.jar!/META-INF/MANIFEST.MF the substring is
                            // file:/libs/app.jar.
                            val indexOf = str.lastIndexOf("!")
                            if (indexOf == -1) {
                                return@block null
                            }
                            // drops the "jar:" prefix, keeping the "file:" URI of the archive
                            val substring = str.substring(4, indexOf)
                            val file2 = File(URI.create(substring))
                            // Archive roots pair the opened archive with
                            // ResourceScanner.fallbackFile rather than with the scanner's
                            // fileSystem.
                            Pair(
                                ClassPathEntryFactory.openArchive(TargetFile.fromFile(file2), basePackage, IndexedValueRestorer(2)),
                                ResourceScanner.fallbackFile
                            )
                        }
                        if (jarEntry != null) {
                            this.add(jarEntry)
                        }
                    }
                }
                // Builds a new list with the archive roots ahead of the directory roots.
                jarRoots + fileRoots
            }

            4 -> {
                payload as ConfigResponseParser
                "Core_ResponseParser parseConfigApiResponse() : "
            }

            5 -> {
                payload as PushAmpResponseParser
                "PushAmp_6.5.0_ResponseParser processSuccessResponse() : "
            }

            6 -> {
                val executeTask = payload as ExecuteTask
                "${executeTask.tag} execute(): "
            }

            // Kind 7 returns a new ProtoWriter over the reverse writer's sink, and the cast fails
            // if that sink holds another type.
            7 -> {
                val reverseProtoWriter = payload as ReverseProtoWriter
                ProtoWriter(reverseProtoWriter.sink.value as RealBufferedSink)
            }

            // Kind 8 returns whatever the Callable returns, and its exceptions propagate to the
            // caller.
            8 -> {
                val callable = payload as Callable<*>
                callable.call()
            }

            9 -> {
                val runnable = payload as Runnable
                runnable.run()
                Unit
            }

            // Kind 10 resolves through the resolver with the stored value. When that value is null
            // it calls Checks.fail, and it yields null only if that call returns.
            10 -> {
                val scopeDsl = payload as ScopeDsl
                val resolutionContext = scopeDsl.resolver
                val parameters = scopeDsl.value
                if (parameters != null) {
                    resolutionContext.resolve(scopeDsl, parameters)
                } else {
                    Checks.fail("Value should be initialized")
                    null
                }
            }

            // Kind 11 saves state into a fresh bundle. It returns null when there is no stateSaver
            // or when nothing was written, because takeUnless drops an empty bundle.
            11 -> {
                val parcelable = (payload as SaveableHolder).stateSaver
                if (parcelable != null) {
                    BundleFactory.create().apply { parcelable.saveState(this) }.takeUnless { it.isEmpty }
                } else {
                    null
                }
            }

            12 -> {
                androidx.lifecycle.c0.c(payload as ViewModelStoreOwner)
            }

            // Every invocation adds another observer, so running kind 13 twice on one owner
            // registers two.
            13 -> {
                val savedStateOwner = payload as SavedStateOwner
                savedStateOwner.lifecycle.addObserver(LifecycleObserverImpl(savedStateOwner))
                Unit
            }

            14 -> {
                ScopedInstanceFactory.d(payload as ScopedInstanceFactory)
            }

            // Kind 15 sets config and configCopy together. Both become null when the lookup finds
            // nothing.
            15 -> {
                val configHolder = payload as ConfigHolder
                val viewConfig = ScopeCloser.lookup(configHolder, DefaultSpec.instance) as ViewConfig?
                configHolder.config = viewConfig
                // The copy takes the context, store, timeout and policy, and passes null as its
                // last argument.
                configHolder.configCopy = if (viewConfig != null) ViewConfigCopy(viewConfig.context, viewConfig.store, viewConfig.timeoutMillis, viewConfig.policy, null) else null
                Unit
            }

            16 -> {
                val sessionState = payload as SessionState
                "Core_SdkOperationBlockerManager evaluateAndUpdateInstanceStateBlocker() : $sessionState"
            }

            17 -> {
                val timerState = payload as TimerState
                val animatable = timerState.animation
                // Elapsed time falls back to 0 when no animation is attached.
                timerState.elapsedMillis = if (animatable != null) ((animatable.elapsed.value as Number).toLong()) else 0L
                Unit
            }

            // Kind 18 returns the payload unchanged.
            18 -> payload
            19 -> SerialDescriptorImpl.a(payload as SerialDescriptorImpl)
            20 -> ServiceExtKt.a(payload as Service)
            // Kind 21 calls the producer only for a size that is specified and non-empty, and
            // returns null otherwise.
            21 -> {
                val scopeHolder = payload as ScopeHolder
                val long = (scopeHolder.sizeState.value as Size).packedValue
                // 9205357640488583168L is the packed value of an unspecified size
                if (long != 9205357640488583168L && !Size.isEmpty(long)) {
                    scopeHolder.producer.produce(long)
                } else {
                    null
                }
            }

            22 -> {
                (payload as EpisodeInteractor).state
            }

            23 -> {
                val pagerState = payload as PagerState
                // The callback runs only while handledState is false, and a null callback is
                // skipped.
                if (!(pagerState.handledState.value as Boolean)) {
                    pagerState.callback?.invoke()
                }
                Unit
            }

            24 -> {
                val listenerHolder = payload as ListenerHolder
                // Kind 24 does nothing when owner is null. Otherwise it prunes the listener list
                // in place and then unregisters the registration, if both it and its manager
                // exist.
                if (!(null == listenerHolder.owner)) {
                    CollectionUtils.removeIfInPlace(listenerHolder.listeners, ReducerDispatcher(19))
                    val registration = listenerHolder.registration
                    if (registration != null) {
                        registration.manager?.unregister(registration, null)
                    }
                }
                Unit
            }

            // Kind 25 delivers every recorded change key to its entry's onChanged callback. It
            // repeats for as long as hasPendingChanges reports more work.
            25 -> {
                val batchObserver = payload as BatchObserver
                do {
                    synchronized(batchObserver.lock) {
                        // The isDispatching flag is set inside the lock, so a concurrent or
                        // reentrant call skips delivery. The finally block clears it even when a
                        // callback throws.
                        if (!batchObserver.isDispatching) {
                            batchObserver.isDispatching = true
                            try {
                                val elements = batchObserver.entries
                                val objArr = elements.content
                                val elementsSize = elements.size
                                for (index in 0 until elementsSize) {
                                    val batchEntry = objArr[index] as BatchObserver.BatchEntry
                                    val map = batchEntry.changedValues
                                    val function1 = batchEntry.onChanged
                                    val keys = map.elements
                                    val metadata = map.metadata
                                    // This is the index of the last metadata long. With fewer than
                                    // two longs, the map is not walked.
                                    val i2 = metadata.size - 2
                                    if (i2 >= 0) {
                                        var i3 = 0
                                        // walks the metadata groups, eight slots per long, and visits the occupied ones
                                        while (true) {
                                            var readBits = metadata[i3]
                                            if ((((readBits.inv() shl 7) and readBits) and (-9187201950435737472L)) != (-9187201950435737472L)) {
                                                // Gives 8 slots for every group before the last and
                                                // 7 for the last one. For example, with i3 = 0 and
                                                // i2 = 1, -1 inverts to 0 and the count is 8; with
                                                // i3 = 1, 0 inverts to -1, whose top bit gives 1, so
                                                // the count is 7.
                                                var shiftKeyFilledFlag = 8 - ((i3 - i2).inv() ushr 31)
                                                for (i5 in 0 until shiftKeyFilledFlag) {
                                                    // A slot byte below 128 marks an occupied slot.
                                                    if ((readBits and 255) < 128) {
                                                        // The key index is the group times eight plus the
                                                        // slot, so group 2, slot 3 reads key 19.
                                                        function1.invoke(keys[(i3 shl 3) + i5])
                                                    }
                                                    readBits = readBits shr 8
                                                }
                                                // A group that visited fewer than eight slots is the
                                                // last one, so the walk ends there.
                                                if (shiftKeyFilledFlag != 8) {
                                                    break
                                                }
                                            }
                                            if (i3 == i2) {
                                                break
                                            }
                                            i3++
                                        }
                                    }
                                    // Clearing the map after its callbacks keeps the same changes
                                    // from being delivered again on the next pass.
                                    map.clear()
                                }
                            } finally {
                                batchObserver.isDispatching = false
                            }
                        }
                    }
                } while (batchObserver.hasPendingChanges())
                Unit
            }

            26 -> {
                val storyTvNotificationManager = payload as StoryTvNotificationManager
                // Returns null instead of throwing when the service is not a NotificationManager.
                storyTvNotificationManager.context.getSystemService("notification") as? NotificationManager
            }

            27 -> {
                val richPushViewBuilder = payload as RichPushViewBuilder
                "RichPush_6.6.0_StylizedBasicTemplateBuilder buildExpandedStylizedBasic() : Template: ${richPushViewBuilder.payload.template}"
            }

            // Kind 28 parses the source into a vector document, works out the output size, and
            // returns a DecodeResult. It returns null after Checks.fail whenever the root element
            // is missing.
            28 -> {
                val vectorDecoder = payload as VectorDecoder
                val source = vectorDecoder.source
                val rasterize = vectorDecoder.rasterize
                val options = vectorDecoder.options
                // The opened stream must be closed on both the success and the failure path.
                val stream = source.open()
                val parser = vectorDecoder.parser
                var parsed: ParsedDocument? = null
                var error: Throwable? = null
                // parses the stream and closes it, keeping a close failure as suppressed when parsing failed
                try {
                    parsed = (parser as DefaultDocumentParser).parse(stream)
                } catch (e: Throwable) {
                    try {
                        stream.close()
                    } catch (closeError: Throwable) {
                        Throwables.addSuppressed(e, closeError)
                    }
                    error = e
                }
                // On success a close failure still becomes the thrown error, so parse output is
                // discarded.
                if (error == null) {
                    try {
                        stream.close()
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                if (error != null) {
                    throw error
                }
                // This point is reached only when parse completed without throwing.
                val parsedDocument = parsed!!
                val document = parsedDocument.document
                val root = document.rootElement
                if (root != null) {
                    val viewBox = root.viewBox
                    // The viewBox, given as a minimum plus a size, becomes left, top, right and
                    // bottom edges through maxX and maxY.
                    val viewRect = if (viewBox == null) {
                        null
                    } else {
                        RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY())
                    }
                    val bounds = if (viewRect != null) {
                        Bounds(viewRect.left, viewRect.top, viewRect.right, viewRect.bottom)
                    } else {
                        null
                    }
                    var width: Float
                    var height: Float
                    // The intrinsic size comes from the viewBox only when preferViewBox is set and
                    // a viewBox exists; otherwise it comes from documentBounds. A viewBox of 0, 0,
                    // 24, 24 gives 24 by 24.
                    if (vectorDecoder.preferViewBox && bounds != null) {
                        width = bounds.right - bounds.left
                        height = bounds.bottom - bounds.top
                    } else {
                        // The root is rechecked before each documentBounds call.
                        if (document.rootElement == null) {
                            Checks.fail("SVG document is empty")
                            return null
                        }
                        width = document.documentBounds().width
                        if (document.rootElement == null) {
                            Checks.fail("SVG document is empty")
                            return null
                        }
                        height = document.documentBounds().height
                    }
                    val requestedSize = options.size
                    val scale = options.scale
                    // Only the ORIGINAL size scales positive dimensions by the context density, so
                    // 24 at density 2.0 becomes 48.
                    if (requestedSize == TargetSize.ORIGINAL) {
                        val density = (vectorDecoder.densityOf.invoke(options.context) as Number).toFloat()
                        if (width > 0.0f) {
                            width *= density
                        }
                        if (height > 0.0f) {
                            height *= density
                        }
                    }
                    // A zero or negative dimension falls back to 512 pixels for size resolution.
                    val srcWidth = if (width > 0.0f) Rounding.roundToInt(width) else 512
                    val srcHeight = if (height > 0.0f) Rounding.roundToInt(height) else 512
                    val sizeKey = coil3.request.b.b
                    // The resolved size comes back packed, with the width in the high 32 bits and
                    // the height in the low 32 bits.
                    val packedSize = DecodeSizes.resolve(srcWidth, srcHeight, options.size, scale, coil3.a.a(options, sizeKey) as TargetSize)
                    var dstWidth = (packedSize shr 32).toInt()
                    var dstHeight = (packedSize and 0xffffffffL).toInt()
                    // With both dimensions positive, the output keeps the aspect ratio. For 48 by
                    // 24 resolved to 100 by 100, FIT takes 100/48 and gives 100 by 50, while FILL
                    // takes 100/24 and gives 200 by 100.
                    if (width > 0.0f && height > 0.0f) {
                        val maxSize = coil3.a.a(options, sizeKey) as TargetSize
                        val widthRatio = dstWidth / width
                        val heightRatio = dstHeight / height
                        var multiplier = when (scale) {
                            ScaleMode.FILL -> Math.max(widthRatio, heightRatio)
                            ScaleMode.FIT -> Math.min(widthRatio, heightRatio)
                        }
                        val maxWidth = maxSize.width
                        if (maxWidth is PixelDimension) {
                            // A pixel cap lowers the multiplier. For example, a maximum width of
                            // 150 on a width of 48 limits FILL to 3.125, which gives 150 by 75.
                            val limit = maxWidth.px / width
                            if (multiplier > limit) {
                                multiplier = limit
                            }
                        }
                        val maxHeight = maxSize.height
                        if (maxHeight is PixelDimension) {
                            val limit = maxHeight.px / height
                            if (multiplier > limit) {
                                multiplier = limit
                            }
                        }
                        // toInt truncates toward zero.
                        dstWidth = (multiplier * width).toInt()
                        dstHeight = (multiplier * height).toInt()
                        // A document with no viewBox gets one spanning 0, 0 to the intrinsic width
                        // and height, after any density scaling.
                        if (bounds == null) {
                            val fullBounds = Bounds(0.0f, 0.0f, width, height)
                            val left = fullBounds.left
                            val top = fullBounds.top
                            val boxWidth = fullBounds.right - left
                            val boxHeight = fullBounds.bottom - top
                            val element = document.rootElement
                            if (element == null) {
                                Checks.fail("SVG document is empty")
                                return null
                            }
                            element.viewBox = SvgDocument.Box(left, top, boxWidth, boxHeight)
                        }
                    }
                    val sizedRoot = document.rootElement
                    if (sizedRoot != null) {
                        // The root's width and height are set to 100%.
                        sizedRoot.width = LengthParser.parse("100%")
                        val sizedRootAgain = document.rootElement
                        if (sizedRootAgain != null) {
                            sizedRootAgain.height = LengthParser.parse("100%")
                            // CSS from the options replaces the document's render settings;
                            // without it, the parsed settings are kept.
                            val css = coil3.a.a(options, VectorExtras.css) as String?
                            if (css != null) {
                                val settings = RenderSettings()
                                val cssParser = CssParser(CssParser.Source.RenderOptions)
                                val tokenizer = CssParser.Tokenizer(css)
                                tokenizer.skipWhitespace()
                                settings.cssRules = cssParser.parse(tokenizer)
                                parsedDocument.settings = settings
                            }
                            val image = SvgImage(document, parsedDocument.settings, dstWidth, dstHeight)
                            // When rasterizing, the vector image is drawn to a bitmap and wrapped
                            // as an image, and the flag is passed on to the result.
                            val result = if (rasterize) Images.asImage(Images.toBitmap(image)) else image
                            return DecodeResult(result, rasterize)
                        }
                        // Reached when the root disappeared after setting the width.
                        Checks.fail("SVG document is empty")
                    } else {
                        Checks.fail("SVG document is empty")
                    }
                } else {
                    Checks.fail("SVG document is empty")
                }
                // Every failure path ends here with a null result, provided Checks.fail returns.
                null
            }

            else -> {
                // This branch catches every kind not listed above and expects a SyncHandler
                // payload.
                payload as SyncHandler
                "Core_SyncHandler onAppClose() : "
            }
        }
    }
}
