package unnamed

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

/** The file of the application's settings store. */
class ApplicationSettingsFileProducer(private val context: Context) : () -> File {
    override fun invoke(): File = context.dataStoreFile("application_settings.json")
}

/** The file of the onboarding's settings store. */
class OnboardingSettingsFileProducer(private val context: Context) : () -> File {
    override fun invoke(): File = context.dataStoreFile("onboarding_settings.json")
}

/** The file of the training settings store. */
class TrainingSettingsFileProducer(private val context: Context) : () -> File {
    override fun invoke(): File = context.dataStoreFile("training_settings.json")
}
