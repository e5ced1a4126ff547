/*
 * Names the two environments, production and sandbox, as plain constants.
 */
package io.fenteno.ext

enum class PLYEnvironment { PRODUCTION, SANDBOX }
