/*
 * An interface with a nested listener type that receives an int and two longs, and a ListenerList
 * that pairs each listener with its Handler and a released flag.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public interface j71 {

    interface a {

        void onSample(int value, long first, long second);

        public final class ListenerList {
            /**
             * A CopyOnWriteArrayList iterates over a snapshot, so holders can be added or removed
             * while the list is being walked.
             */
            public final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();


            public static final class ListenerHolder {

                public final a listener;

                public boolean released;

                public final Handler handler;

                public ListenerHolder(Handler handler, a listener) {
                    super();
                    this.handler = handler;
                    this.listener = listener;
                }
            }
        }
    }

    void d(Handler handler, a listener);

    long c();

    fdn getTransferStats();

    void e(a listener);
}
