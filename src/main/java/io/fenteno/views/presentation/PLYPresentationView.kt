package io.fenteno.views.presentation

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import coil3.request.ImageRequest
import coil3.request.target
import io.fenteno.common.ActionsOrchestrator
import io.fenteno.common.MarkdownHelper
import io.fenteno.common.PersonalizedTokenHelper
import io.fenteno.common.executeActions
import io.fenteno.common.start
import io.fenteno.ext.Direction
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.presentation.PLYPresentationAction
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYCloseReason
import io.fenteno.ext.presentation.PLYPresentationState
import io.fenteno.internal.presentation.PresentationRegistry
import io.fenteno.internal.presentation.models.Component
import io.fenteno.internal.presentation.models.Frame
import io.fenteno.internal.presentation.models.HStack
import io.fenteno.internal.presentation.models.Image
import io.fenteno.internal.presentation.models.Label
import io.fenteno.internal.presentation.models.ParentComponent
import io.fenteno.internal.presentation.models.Scroll
import io.fenteno.internal.presentation.models.Separator
import io.fenteno.internal.presentation.models.Spacer
import io.fenteno.internal.presentation.models.Stack
import io.fenteno.managers.PLYPresentationManager
import io.fenteno.models.Presentation
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.views.CoilImageLoader
import io.fenteno.views.flows.PLYFlowManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A presentation drawn as Android views: its components as stacks, texts (the user's tags
 * filled in), images, spacers and separators; a component with actions runs them when tapped.
 * Made from the request it was shown for and, when already loaded, the presentation itself.
 */
class PLYPresentationView(context: Context, arguments: Bundle) : FrameLayout(context) {
    private val request: PLYPresentationRequest = arguments.getParcelable("request") ?: PLYPresentationRequest()
    private var loaded: PLYPresentationBase.Loaded? = arguments.getParcelable("presentation")
    private var presentation: Presentation? = null
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val progress = ProgressBar(context).apply { visibility = GONE }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val known = loaded?.let { PresentationRegistry.resolve(it.requestId ?: it.cachedRequestId, it.screenId, it.placementId) }
        if (known != null) {
            show(known)
        } else {
            scope.launch {
                try {
                    show(PLYPresentationManager.getPresentation(request))
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    PLYLogger.e("Unable to load the presentation", t)
                    PLYFlowManager.notifyPresentationLoadFailed(t)
                }
            }
        }
    }

    private fun show(presentation: Presentation) {
        this.presentation = presentation
        val loaded = this.loaded?.takeIf { it.internalId == presentation.id } ?: presentation.toPublic().copy(request = request)
        this.loaded = loaded
        render()
        PLYPresentationViewController.presentationDisplayed(this, PresentationProperties(presentation, request, loaded))
        PLYPresentationManager.sessionStarted(loaded)
        PLYFlowManager.update(loaded)
        PLYFlowManager.notifyPresentationLoaded(loaded)
        loaded.emitState(PLYPresentationState.Displayed)
        loaded.onPresented?.invoke(loaded, null)
        PLYPresentationViewController.flowListener?.onPresentationReady(loaded)
    }

    /**
     * Draws the presentation again (after a login, for instance).
     */
    fun render() {
        val presentation = presentation ?: return
        removeAllViews()
        (request.userBackgroundColor ?: request.backgroundColor ?: presentation.backgroundColor())?.let { color ->
            runCatching { setBackgroundColor(Color.parseColor(color)) }
        }
        presentation.root?.let { addView(build(it, presentation), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        if (loaded?.displayCloseButton != false && request.displayCloseButton) {
            addView(ImageButton(context).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                setBackgroundColor(Color.TRANSPARENT)
                contentDescription = "Close"
                setOnClickListener {
                    ActionsOrchestrator.post(PLYPresentationAction.Close(PLYCloseReason.CLOSE_BUTTON), PLYPresentationViewController.currentProperties)
                }
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun showProgress(show: Boolean) {
        progress.visibility = if (show) VISIBLE else GONE
    }

    /**
     * The view is gone for good: its pending loads stop.
     */
    fun purgeViewModelState() {
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    private fun build(component: Component, presentation: Presentation): View {
        val view: View = when (component) {
            is Label -> TextView(context).apply {
                val text = PersonalizedTokenHelper.parse(component.text.orEmpty(), mapOf("user" to PLYUserDataStorage.getUserAttributes()))
                if (presentation.isMarkdownEnabled) {
                    val spannable = SpannableStringBuilder(text)
                    MarkdownHelper.parse(spannable, this)
                    setText(spannable)
                } else {
                    setText(text)
                }
            }
            is Image -> ImageView(context).apply {
                adjustViewBounds = true
                component.imageUrl()?.let { url ->
                    CoilImageLoader[context].enqueue(ImageRequest.Builder(context).data(url).target(this).build())
                }
            }
            is Scroll -> {
                val child = component.child?.let { build(it, presentation) }
                val scroll: ViewGroup = if (component.direction == Direction.horizontal) HorizontalScrollView(context) else ScrollView(context)
                scroll.apply { child?.let { addView(it) } }
            }
            is Spacer -> View(context)
            is Separator -> View(context).apply { setBackgroundColor(Color.LTGRAY) }
            is Frame -> FrameLayout(context).apply {
                component.components().forEach { addView(build(it, presentation)) }
            }
            is ParentComponent -> LinearLayout(context).apply {
                orientation = if (component is HStack) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
                val gap = ((component as? Stack)?.gap ?: 0f) * resources.displayMetrics.density
                component.components().forEachIndexed { index, child ->
                    val params = if (child is Spacer) LinearLayout.LayoutParams(0, 0, 1f)
                    else if (orientation == LinearLayout.VERTICAL) LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    if (index > 0) {
                        if (orientation == LinearLayout.VERTICAL) params.topMargin = gap.toInt() else params.marginStart = gap.toInt()
                    }
                    if (child is Separator) {
                        if (orientation == LinearLayout.VERTICAL) params.height = 1 else params.width = 1
                    }
                    addView(build(child, presentation), params)
                }
            }
            else -> View(context)
        }
        val actions = component.actions()
        if (actions.isNotEmpty()) {
            view.isClickable = true
            view.setOnClickListener { scope.launch { actions.executeActions { action -> action.start() } } }
        }
        return view
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (loaded?.state?.value == PLYPresentationState.Displayed) PLYLogger.internalLog("Presentation view detached: ${loaded?.screenId}")
    }
}
