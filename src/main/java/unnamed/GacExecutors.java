/*
 * Builds one shared executor service when the class loads. It is a pool of exactly two threads
 * with names from NamedThreadFactory and an unbounded queue, so extra tasks wait rather than being
 * rejected.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class GacExecutors {
    public static final ExecutorService executorService;

    static {
        RoomDispatchers roomDispatchers = GacGlobals.lock;
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("GAC_Executor");
        roomDispatchers.getClass();
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), namedThreadFactory);
        // Lets even the two core threads exit after 60 idle seconds, so an idle pool holds no
        // threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so holders of executorService cannot cast it
        // back and change its pool settings.
        executorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
