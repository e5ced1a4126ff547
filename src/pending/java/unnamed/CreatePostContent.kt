/*
 * Renders a screen for writing a post of one draft type: a topic chip, a text field, an optional
 * media preview or poll editor, error lines, an attach bar and an optional links prompt, with a
 * topic picker and a discard dialog on top. All displayed state comes from a CreatePostViewModel
 * keyed by draft type, whose uiStateFlow is collected here. Every user action calls back into that
 * view model, which emits the next state. The text field keeps a local TextFieldValue so cursor
 * and selection live here, while its text follows draft.text. The topic picker's visibility is
 * local state, opened when the view model raises showTopicSelection.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.Post
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ColumnScope.CreatePostContent(
  draftType: Post.Draft.Type,
  snackbarHostState: SnackbarHostState,
) {
  val context = LocalContext.current
  val focusManager = LocalFocusManager.current
  val coroutineScope = rememberCoroutineScope()
  // The key holds the draft type so each type gets its own view model instance, e.g. type X gives
  // "createPost_X". parametersOf hands the same type to the view model's definition.
  val viewModelKey = "createPost_$draftType"
  val viewModel = koinViewModel<CreatePostViewModel>(
    key = viewModelKey,
    parameters = { parametersOf(draftType) },
  )
  val uiState by viewModel.uiStateFlow.collectAsState()
  val pagerState = rememberScrollState()
  val reset = remember { FocusRequester() }
  val refreshMedia = remember { mutableStateOf(false) }
  val refreshZoomVideo = remember { BringIntoViewRequester() }
  val draft = uiState.draft
  // While this is composed, back presses go to viewModel.onBack instead of the default back
  // behavior.
  BackHandler(enabled = true, onBack = viewModel::onBack)
  val text = draft.text
  var showCguDialog by remember { mutableStateOf(false) }
  // The cursor starts at the end of the initial text, e.g. "Hello" gives TextRange(5). It is
  // remembered so the selection survives recomposition.
  var inputField by remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
  // When the view model changes draft.text, only the text is replaced and the current selection is
  // kept.
  LaunchedEffect(text) {
    inputField = inputField.copy(text = text)
  }
  val showTopicSelection = uiState.showTopicSelection
  // This runs only when the flag changes value. It clears focus before opening the picker through
  // showCguDialog. Closing the picker resets only the local flag, so the effect runs again only
  // after the view model's flag changes.
  LaunchedEffect(showTopicSelection) {
    if (uiState.showTopicSelection == true) {
      focusManager.clearFocus()
      showCguDialog = true
    }
  }
  val mediaPicker = rememberMediaPicker { result ->
    viewModel.onMediaPicked(context, result)
  }
  // The colors are read during composition so the link callbacks below, which run outside it, can
  // pass them to the view model.
  val colors = AppTheme.colors
  // listOfNotNull drops the absent errors and keeps this fixed order: topic, text, media, poll,
  // other. When all are null, the error block below is skipped.
  val errors = listOfNotNull(
    uiState.topicError?.text,
    uiState.textError?.text,
    uiState.mediaError?.text,
    uiState.pollError?.text,
    uiState.otherError?.text,
  )
  Column(
    modifier = Modifier
      .fillMaxSize()
      .imeAwarePadding(),
  ) {
    // weight(1f) gives the scrolling area all height left over after the error lines and the
    // bottom bar, so those stay visible below it.
    Box(
      modifier = Modifier.weight(1f),
    ) {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .verticalScroll(pagerState)
          .padding(16.dp),
      ) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          UserAvatar(modifier = Modifier.size(32.dp))
          // Without a selected topic the chip shows a string resource instead of a name.
          val topicName = draft.topic?.name ?: stringResource(2132019621)
          // The chip reacts to clicks only while isSubmitEnabled. Otherwise the plain Modifier
          // adds nothing. mergeDescendants exposes the chip to screen readers as one node
          // described by the topic name.
          Box(
            modifier = Modifier
              .clip(RoundedCornerShape(64.dp))
              .background(AppTheme.colors.outlineVariant, RectangleShape)
              .then(
                if (uiState.isSubmitEnabled) {
                  Modifier.clickable { viewModel.onTopicClicked() }
                } else {
                  Modifier
                }
              )
              .semantics(mergeDescendants = true) { contentDescription = topicName }
              .padding(16.dp, 6.dp, 8.dp, 6.dp),
          ) {
            Row(
              horizontalArrangement = Arrangement.spacedBy(4.dp),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Text(
                text = topicName,
                color = AppTheme.colors.onBackground,
                style = AppTheme.typography.bodyLargeEmphasized,
              )
              Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = "Expand topics",
                tint = AppTheme.colors.onSurfaceVariant,
              )
            }
          }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Each edit stores the whole value locally, keeping the selection, and sends only the text
        // to the view model. Input is capped at 300 characters.
        PostTextField(
          value = inputField,
          onValueChange = { inputField = it; viewModel.onTextChange(it.text) },
          modifier = Modifier
            .wrapContentHeight()
            .bringIntoViewRequester(refreshZoomVideo)
            .fillMaxWidth()
            .focusRequester(reset)
            // Moves the focus to the text field once, on its first layout
            .onGloballyPositioned {
              // onGloballyPositioned fires on every layout. The remembered flag makes requestFocus
              // run once, so later relayouts don't pull the focus back.
              if (!refreshMedia.value) {
                reset.requestFocus()
                refreshMedia.value = true
              }
            },
          enabled = uiState.isSubmitEnabled,
          textStyle = AppTheme.typography.bodyLarge,
          placeholder = stringResource(unnamed.R.string.octopus_community_new_post_prompt_title),
          keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
          maxLength = 300,
          minLines = 2,
          onTextLayout = { textLayoutResult ->
            coroutineScope.launch {
              // After each text layout the scroll moves so the caret rectangle at selection.end
              // stays visible inside the vertical scroll. It is launched in a coroutine because
              // bringIntoView suspends.
              refreshZoomVideo.bringIntoView(textLayoutResult.getCursorRect(inputField.selection.end))
            }
          },
          contentPadding = PaddingValues(vertical = 8.dp),
        )
        val media = draft.media
        if (media != null) {
          Spacer(modifier = Modifier.height(16.dp))
          MediaPreview(
            media = media,
            onDelete = { viewModel.onMediaDeleted(context) },
            enabled = uiState.isSubmitEnabled,
          )
        }
        val poll = draft.poll
        if (poll != null) {
          Spacer(modifier = Modifier.height(16.dp))
          // Poll errors are shown only once the post text is not empty.
          PollEditor(
            poll = poll,
            answerErrors = uiState.pollAnswersErrors,
            onChange = { viewModel.onPollChange(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = uiState.isSubmitEnabled,
            showError = draft.text.isNotEmpty(),
          )
        }
        // This filler appears only when there is neither media nor a poll. Its 300dp tap area
        // gives the focus back to the text field without a ripple, and cleared semantics keep it
        // out of accessibility.
        if (draft.media == null && draft.poll == null) {
          // Empty area below the text field that gives the focus back to it
          Box(
            modifier = Modifier
              .fillMaxWidth()
              .height(300.dp)
              .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
              ) { reset.requestFocus() }
              .clearAndSetSemantics { },
          )
        }
      }
      // The snackbar host sits in the same Box as the scrolling column, aligned to the bottom, so
      // snackbars overlay the content just above the bottom bar.
      AppSnackbarHost(
        snackbarHostState,
        Modifier.align(Alignment.BottomCenter),
      )
    }
    // A single divider precedes all errors, and each error is resolved to its text and listed in
    // the order built above.
    if (errors.isNotEmpty()) {
      HorizontalDivider(color = AppTheme.colors.error)
      for (error in errors) {
        Text(
          text = error.resolve(),
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
          color = AppTheme.colors.error,
          style = AppTheme.typography.bodyMedium,
        )
      }
    }
    // The border gradient fades from outlineVariant at the top to transparent halfway down, so
    // only the upper edge and rounded corners show a line. animateContentSize animates height as
    // buttons or the prompt appear and go.
    val shape = remember { RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp) }
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .clip(shape)
        .border(
          1.dp,
          Brush.verticalGradient(
            0f to AppTheme.colors.outlineVariant,
            0.5f to Color.Transparent,
          ),
          shape,
        )
        .background(AppTheme.colors.background)
        .animateContentSize(),
    ) {
      // The attach row is hidden once a poll exists, and the poll button is hidden once media
      // exists. Both buttons are disabled while isLoading is true.
      if (draft.poll == null) {
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .horizontalScroll(rememberScrollState()),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          AttachButton(
            onClick = mediaPicker::launch,
            text = stringResource(2132017763),
            icon = painterResource(2131231997),
            enabled = !uiState.isLoading,
          )
          if (draft.media == null) {
            AttachButton(
              onClick = { viewModel.onAddPoll() },
              text = stringResource(2132017764),
              icon = painterResource(2131231998),
              enabled = !uiState.isLoading,
            )
          }
        }
      }
      if (uiState.showCguPrompt) {
        HorizontalDivider(color = AppTheme.colors.outlineVariant)
        // Three link callbacks are passed in a fixed order: terms of use, privacy policy,
        // community guidelines. Each gets the context and the colors captured above.
        ClickableLinksText(
          text = stringResource(2132017765),
          onLinkClicks = listOf(
            { viewModel.onTermsOfUseClicked(context, colors) },
            { viewModel.onPrivacyPolicyClicked(context, colors) },
            { viewModel.onCommunityGuidelinesClicked(context, colors) },
          ),
          modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
            .padding(horizontal = 16.dp, vertical = 8.dp),
          color = AppTheme.colors.primary,
          textAlign = TextAlign.Center,
          style = AppTheme.typography.bodyMediumEmphasized,
        )
      }
    }
  }
  // The picker is always composed, and showCguDialog controls whether it shows. Both selecting and
  // dismissing close it locally before telling the view model.
  TopicPicker(
    selectedTopic = draft.topic,
    onTopicSelected = {
      showCguDialog = false
      viewModel.onTopicSelected(it)
    },
    onDismiss = {
      showCguDialog = false
      viewModel.onTopicPickerDismissed()
    },
    visible = showCguDialog,
  )
  // On confirm, focus is cleared before the view model is told.
  if (uiState.showDiscardDialog) {
    ConfirmationDialog(
      title = stringResource(2132017649),
      text = stringResource(2132017691),
      confirmText = stringResource(2132017679),
      onConfirm = {
        focusManager.clearFocus()
        viewModel.onDiscardConfirmed()
      },
      onDismiss = { viewModel.onDiscardDismissed() },
    )
  }
}
