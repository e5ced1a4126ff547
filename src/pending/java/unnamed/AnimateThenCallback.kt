package unnamed

private suspend fun animateThenCallback(
    animatable: Animatable3<Float, Vector1D>,
    isConnected: Boolean,
    sharedFlow: AnimationSpec2<Float>,
    onFinished: () -> Unit
) {
    
    val targetValue = if (isConnected) 1.0f else 0.0f
    
    animatable.animateTo(targetValue, sharedFlow)
    
    // Runs only after animateTo returns.
    onFinished()
    
}
