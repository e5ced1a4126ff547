package unnamed;

public final class k7i implements gi2.a {
    public final m7i a;

    public k7i(m7i downloader) {
        a = downloader;
    }

    @Override
    public final void a(long total, long current, long increment) {
        m7i downloader = a;
        // With no listener attached, progress reports are dropped.
        if (downloader.e == null) {
            return;
        }
        // -1 marks an unknown percentage when the total length is unset or zero.
        float percent = total != -1L && total != 0L ? c6o.T(current, total) : -1.0F;
        androidx.media3.exoplayer.offline.b.d listener = downloader.e;
        // The field is read again here, and getClass() throws if it became null after the check.
        listener.getClass();
        listener.b(total, current, percent);
    }
}
