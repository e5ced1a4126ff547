/*
 * Suspend lambda for a profile field whose editable flag in state is false. It waits 0.1 s and
 * then runs that field's follow-up: for the nickname it puts the cursor at the end of the nickname
 * and performs onNicknameSaved, for the bio it performs onBioSaved, and for the picture it calls
 * onPictureSaved. label records which delay is pending, so a resumed call goes straight to that
 * field's step. invoke builds a fresh copy through create and starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.dalnoren.sdk.domain.model.ProfileField
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.Duration.Companion.seconds

/**
 * After a short delay runs the action of the given profile field, unless its flag in the state is already set.
 */
class ProfileFieldUpdateLambda(
    val field: ProfileField?,
    val onNicknameSaved: ResetAction,
    val onBioSaved: ResetAction,
    val onPictureSaved: () -> Unit,
    val state: ValueHolder<EditProfileViewModel2.UiState>,
    val textFieldValue: SettableState<TextSelection>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not yet started; 1, 2 and 3 mean the nickname, bio or picture delay is pending.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProfileFieldUpdateLambda(
            field,
            onNicknameSaved,
            onBioSaved,
            onPictureSaved,
            state,
            textFieldValue,
            completion as Continuation<Any?>,
        ) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProfileFieldUpdateLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                when (field) {
                    ProfileField.NICKNAME -> {
                        // An editable field returns at once without waiting, as do a null field
                        // and any other field.
                        if (state.value.nicknameEditable) return Unit
                        label = 1
                        // If the delay completes without suspending, control falls out of the when
                        // to the nickname step below. Otherwise the resumed call enters at label
                        // 1.
                        if (CoroutineDelay.delay(0.1.seconds, this) === suspended) return suspended
                    }

                    ProfileField.BIO -> {
                        if (state.value.bioEditable) return Unit
                        label = 2
                        if (CoroutineDelay.delay(0.1.seconds, this) === suspended) return suspended
                        onBioSaved.perform()
                        return Unit
                    }

                    ProfileField.PICTURE -> {
                        if (state.value.pictureEditable) return Unit
                        label = 3
                        if (CoroutineDelay.delay(0.1.seconds, this) === suspended) return suspended
                        onPictureSaved()
                        return Unit
                    }

                    else -> return Unit
                }
            }

            // After the nickname delay resumes, only the failure check is needed here, because the
            // cursor and callback steps after the when run next.
            1 -> result.throwOnFailure()

            2 -> {
                result.throwOnFailure()
                onBioSaved.perform()
                return Unit
            }

            3 -> {
                result.throwOnFailure()
                onPictureSaved()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Put the cursor at the end of the nickname
        val length = state.value.profile.nickname.length
        // The same start and end give an empty selection, that is a caret, at the end of the text;
        // a 5-character nickname puts it at index 5. The nickname is read after the delay, so its
        // length is the one current at that time.
        textFieldValue.value = TextSelection(TextSelectionFactory.packRange(length, length))
        onNicknameSaved.perform()
        return Unit
    }
}
