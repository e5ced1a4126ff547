package unnamed;

public final class CompletionListener implements gc3.c, vyf {
    public final Object task;

    public CompletionListener(Object task) {
        this.task = task;
    }

    /**
     * The completed task is ignored, so d(null) runs the same way for any outcome.
     */
    @Override
    public void onComplete(adm completedTask) {
        ((vuo.a) task).b.d(null);
    }
}
