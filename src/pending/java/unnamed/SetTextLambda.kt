/*
 * Writes a fixed text and a fixed style onto each event.
 */
package unnamed

private class SetTextLambda(val text:String) : Function1<ActionEvent, Unit> {

    override fun invoke(p1: ActionEvent) {
        p1.setText(text)
        p1.setStyle(5)
    }


}
