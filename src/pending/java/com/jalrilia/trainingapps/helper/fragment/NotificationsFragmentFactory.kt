/*
 * Stateless function object that builds a new NotificationsFragment on each invocation.
 */
package com.jalrilia.trainingapps.helper.fragment

internal object NotificationsFragmentFactory : () -> NotificationsFragment {
    override fun invoke(): NotificationsFragment {
        return NotificationsFragment()
    }
}
