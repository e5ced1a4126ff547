/*
 * Stateless function object that builds a new NewsFragment on each invocation.
 */
package com.jalrilia.trainingapps.helper.fragment

internal object NewsFragmentFactory : () -> NewsFragment {
    override fun invoke(): NewsFragment {
        return NewsFragment()
    }
}
