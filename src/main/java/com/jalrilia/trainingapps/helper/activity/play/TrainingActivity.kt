package com.jalrilia.trainingapps.helper.activity.play

import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.PlayManager

/**
 * The classic training activity as the video player reads it (its play manager) and as Hilt's
 * fragments need it (the activity's component), written before the full one
 * (src/pending/java/.../TrainingActivity.kt, the "classic" job of part 21) comes in; the full
 * one takes its place with these members.
 */
open class TrainingActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    val playManagerInstance = PlayManager()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    fun playManager(): PlayManager = playManagerInstance
}
