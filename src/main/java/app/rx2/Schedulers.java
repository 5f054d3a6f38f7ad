/*
 * Sets up the shared RxJava schedulers once, in the static initializer that runs on first use of
 * this class. Each scheduler is built in its own holder class and reached through a Callable.
 * RxJavaPlugins receives the Callable and not the scheduler, so a registered plugin hook can
 * supply a different scheduler before the default is ever created. The computation, io and single
 * results are kept in fields; the trampoline instance is only read.
 */
package app.rx2;

import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Scheduler;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;

public final class Schedulers {
    public static final Scheduler computationScheduler;
    public static final Scheduler ioScheduler;
    public static final Scheduler singleScheduler;

    static {
        // With no hook set, each init call invokes its supplier at once, which initializes the
        // matching holder class and builds that scheduler right here.
        RxJavaPlugins.initNewThreadScheduler(new MainSupplier());
        computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());
        ioScheduler = RxJavaPlugins.initIoScheduler(new IoSupplier());
        // reading the shared instance makes its class initialize here
        TrampolineScheduler first = TrampolineScheduler.instance();
        TrampolineScheduler second = TrampolineScheduler.instance();
        singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleSupplier());
    }

    public static final class ComputationHolder {
        /**
         * Holder idiom: the JVM builds this scheduler when the class is first touched, through
         * ComputationSupplier.call, and class initialization makes that happen once even across
         * threads.
         */
        public static final Scheduler scheduler = new ComputationScheduler();
    }

    public static final class ComputationSupplier implements Callable<Scheduler> {
        public ComputationSupplier() {
        }

        @Override // java.util.concurrent.Callable
        public Scheduler call() {
            return ComputationHolder.scheduler;
        }
    }

    public static final class IoHolder {
        public static final Scheduler scheduler = new IoScheduler();
    }

    public static final class IoSupplier implements Callable<Scheduler> {
        public IoSupplier() {
        }

        @Override // java.util.concurrent.Callable
        public Scheduler call() {
            return IoHolder.scheduler;
        }
    }

    public static final class SingleHolder {
        /**
         * Created the same way as the other holders, when SingleSupplier.call first reads it.
         */
        public static final Scheduler scheduler = new SingleScheduler();
    }

    public static final class MainHolder {
        public static final Scheduler scheduler = new NewThreadScheduler();
    }

    public static final class SingleSupplier implements Callable<Scheduler> {
        public SingleSupplier() {
        }

        @Override // java.util.concurrent.Callable
        public Scheduler call() {
            return SingleHolder.scheduler;
        }
    }

    public static final class MainSupplier implements Callable<Scheduler> {
        public MainSupplier() {
        }

        @Override // java.util.concurrent.Callable
        public Scheduler call() {
            return MainHolder.scheduler;
        }
    }
}
