/*
 * Renders an editable poll: a header with a delete button, one single-line text field per answer
 * with a remove button, and an add button while more answers fit. The poll is never changed here;
 * every change goes out through onPollChanged by way of remembered action objects, each rebuilt
 * when its keys change. Selected and focused answers are local state kept across recompositions
 * and shared with each field's focus-change action. Focus requesters are indexed in step with the
 * answers so that each row can be addressed by position.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.Post

@Composable
public fun PollEditor(
   poll: Post.Draft.Poll,
   answerStats: Map<Post.Draft.Poll.Answer, ResultWrapper>,
   onPollChanged: (Post.Draft.Poll) -> Unit,
   modifier: Modifier,
   isInteractive: Boolean,
   selectFirstAnswerByDefault: Boolean,
) {
   // One focus requester per answer field
   val focusRequesters = remember(poll.answers) { List(poll.answers.size) { FocusRequester() } }
   // Starts at the first answer only when selectFirstAnswerByDefault is set, and at null for an
   // empty poll; remember has no keys, so later changes to the flag or the answers don't reset it.
   val selectedAnswer = remember {
      mutableStateOf(poll.answers.firstOrNull()?.takeIf { selectFirstAnswerByDefault })
   }
   // Passed, with selectedAnswer, to each field's focus-change action.
   val focusedAnswer = remember { mutableStateOf<Post.Draft.Poll.Answer?>(null) }
   // Adding is offered only below the range's last value: if the range were 2..4, three answers
   // show the button and four hide it.
   val addButtonVisible = remember(poll.answers) {
      poll.answers.size < Post.Draft.Poll.ANSWER_COUNT_RANGE.last
   }
   // Removal is enabled only above the range's first value, so this button can't take the count
   // below the minimum.
   val removeButtonVisible = remember(poll.answers) {
      poll.answers.size > Post.Draft.Poll.ANSWER_COUNT_RANGE.first
   }

   // Shared by the add button and the last field's Next key; keyed on poll so it is rebuilt with
   // the current answers.
   val addButtonAction = remember(addButtonVisible, onPollChanged, poll) {
      AddAnswerAction(
         visible = addButtonVisible,
         pollChanged = onPollChanged,
         poll = poll,
         selectedAnswer = selectedAnswer
      )
   }
   // animateContentSize comes after padding, so the bordered box resizes smoothly as answer rows
   // are added or removed.
   Column(
      modifier = modifier
         .fillMaxWidth()
         .border(1.dp, AppTheme.colors.outline, RoundedCornerShape(24.dp))
         .padding(16.dp)
         .animateContentSize(),
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.CenterHorizontally
   ) {
      Row(
         modifier = Modifier.fillMaxWidth(),
         verticalAlignment = Alignment.CenterVertically
      ) {
         Text(
            text = stringResource(R.string.poll_editor_header_text),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.onBackground,
            style = AppTheme.typography.titleSmall
         )
         val deleteDescription = stringResource(R.string.comment_editor_poll_delete)
         val deleteColors = iconColors(contentColor = AppTheme.colors.onSurfaceVariant)
         // Keyed only on onPollChanged, since this action is built without the poll.
         val deleteButtonAction = remember(onPollChanged) {
            DeletePollAction(pollChanged = onPollChanged)
         }
         SmallIconButton(
            modifier = Modifier.size(24.dp),
            imageVector = deletePollIcon(),
            onClick = deleteButtonAction,
            contentDescription = deleteDescription,
            colors = deleteColors
         )
      }

      // index picks the row's focus requester; that list is rebuilt whenever answers change, so
      // its size always matches.
      poll.answers.forEachIndexed { index, answer ->
         Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
         ) {
            // The weight lets the field take all width left beside the remove button.
            val fieldModifier = Modifier
               .weight(1f)
               .focusRequester(focusRequesters[index])
               .onFocusChanged(
                  remember(answer, focusRequesters, index) {
                     AnswerFocusChangeAction(
                        answer = answer,
                        focusRequesters = focusRequesters,
                        index = index,
                        selectedAnswer = selectedAnswer,
                        focusedAnswer = focusedAnswer
                     )
                  }
               )
            // Answers are numbered from 1 in the placeholder, so index 0 reads as answer 1.
            val placeholder = stringResource(R.string.poll_editor_answer_placeholder, index + 1)
            // An answer with no entry in answerStats, or with a null result, shows no error.
            val errorText = answerStats[answer]?.result?.resolveComposable()
            // Done appears only on the last field once no more answers fit; every other field
            // shows Next.
            val imeAction =
               if (answer == poll.answers.lastOrNull() && !addButtonVisible) ImeAction.Done else ImeAction.Next
            val keyboardOptions = KeyboardOptions(
               capitalization = KeyboardCapitalization.Sentences,
               autoCorrectEnabled = true,
               keyboardType = KeyboardType.Text,
               imeAction = imeAction
            )
            // On the last answer, "next" adds a new answer while there is room for one
            val keyboardActions = if (answer == poll.answers.lastOrNull() && addButtonVisible) {
               // Remembered inside the branch, so this state exists only while the row is last and
               // room remains.
               val nextAction = remember(addButtonAction) { KeyboardNextAction(addAnswer = addButtonAction) }
               KeyboardActions(onNext = nextAction)
            } else {
               // Other fields get no custom keyboard handling.
               KeyboardActions.Default
            }
            val textStyle = fieldTextStyle(AppTheme.typography.bodyMedium)
            // Keyed on index and answer as well as poll, so the callback is rebuilt when the row's
            // position or text changes.
            val textChangeAction = remember(onPollChanged, poll, index, answer) {
               AnswerTextChangeAction(
                  pollChanged = onPollChanged,
                  poll = poll,
                  index = index,
                  answer = answer
               )
            }
            // enabled follows isInteractive; singleLine keeps Enter as the IME action rather than
            // a newline.
            AppTextField(
               value = answer.text,
               onValueChange = textChangeAction,
               modifier = fieldModifier,
               enabled = isInteractive,
               textStyle = textStyle,
               placeholder = placeholder,
               error = errorText,
               keyboardOptions = keyboardOptions,
               keyboardActions = keyboardActions,
               singleLine = true
            )

            Spacer(Modifier.width(8.dp))

            val removeDescription = stringResource(R.string.comment_editor_poll_remove_answer)
            val removeColors = iconColors(
               contentColor = AppTheme.colors.onSurfaceVariant,
               disabledContentColor = AppTheme.colors.outline
            )
            val removeButtonAction = remember(poll, onPollChanged, answer) {
               RemoveAnswerAction(
                  pollChanged = onPollChanged,
                  poll = poll,
                  answer = answer
               )
            }
            // At the minimum count the button stays in place but is disabled, drawn in the outline
            // color.
            SmallIconButton(
               modifier = Modifier.size(24.dp),
               imageVector = Icons.Outlined.Clear,
               onClick = removeButtonAction,
               contentDescription = removeDescription,
               enabled = removeButtonVisible,
               colors = removeColors
            )
         }
      }

      // Hidden entirely, not merely disabled, once the maximum is reached.
      if (addButtonVisible) {
         ActionButton(
            onClick = addButtonAction,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.poll_editor_add_answer),
            icon = Icons.Outlined.Add,
            shape = RoundedCornerShape(8.dp),
            contentPadding = PaddingValues(16.dp),
            textStyle = AppTheme.typography.bodyMedium
         )
      }
   }
}
