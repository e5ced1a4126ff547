package unnamed

/**
 * Starts account recovery for the email and forwards every value of the request flow, labelled
 * "recoverPassword", into scope.
 */
private suspend fun recoverPasswordCoroutine(
  scope: ValueEmitter, repository: UserRepository3, email: String,
) {
  val api = repository.database.recoverAccount(email)
  scope.emitAll(repository.requestWithDefaults(api, "recoverPassword"))
}
