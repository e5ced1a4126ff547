package com.jalrilia.api

import org.junit.rules.ExternalResource

/**
 * The backend's stand-in for a test class (a class rule): started before the class, with the setting
 * that points the app at it (a stand-in started while the setting is set listens on the port it names,
 * since the environments read the URL once), and stopped after it.
 */
class BackendStandInRule : ExternalResource() {
    lateinit var backend: JalriliaBackendStandIn
        private set

    override fun before() {
        backend = JalriliaBackendStandIn().start()
        System.setProperty("jalrilia.api.baseUrl", backend.baseUrl())
    }

    override fun after() {
        backend.stop()
    }
}
