/*
 * Holds four loosely typed objects whose kinds depend on the constructor. The Context constructor
 * builds four trackers from the application context and a task executor. Trackers(1) sets up a
 * dependency graph: a map in second from each node to its list of edges, a pool of reusable
 * ArrayLists in first, and a list and set. b uses the map to order nodes so that each one comes
 * after its dependencies. c and d lend out and take back the pooled lists.
 */
package pool;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;

import androidx.constraintlayout.core.SolverVariable;

import ca.c_2;

import g2.f_2;
import g2.i_2;
import g2.j_2;

import go.d0_2;

import java.util.ArrayList;
import java.util.HashSet;

import p.d;
import p.g_2;

import xn.h_2;

public class Trackers implements c_2 {
    /**
     * Because a to d cast these fields, a and b only work after Trackers(1), and c and d only
     * after Trackers(1) or an index other than 2 or 4.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public Trackers(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    this.first = new ObjectPool(256, 0);
                    this.second = new ObjectPool(256, 0);
                    this.third = new ObjectPool(256, 0);
                    this.fourth = new SolverVariable[32];
                    return;
                }
                this.first = new d0_2();
                this.second = new w2.a_2();
                this.third = new u.c_2();
                this.fourth = new u.c_2();
                return;
            }
            this.first = new p.a_2();
            this.second = new SparseArray();
            this.third = new d();
            this.fourth = new p.a_2();
            return;
        }
        this.first = new ObjectPool(10, 1);
        this.second = new g_2();
        this.third = new ArrayList();
        this.fourth = new HashSet();
    }

    public Trackers(Context context, k2.a_2 taskExecutor) {
        h_2.f(context, "context");
        h_2.f(taskExecutor, "taskExecutor");
        Context applicationContext = context.getApplicationContext();
        h_2.e(applicationContext, "<init>");
        g2.a_2 firstTracker = new g2.a_2(applicationContext, taskExecutor, 0);
        Context applicationContext2 = context.getApplicationContext();
        h_2.e(applicationContext2, "<init>");
        g2.a_2 secondTracker = new g2.a_2(applicationContext2, taskExecutor, 1);
        Context applicationContext3 = context.getApplicationContext();
        h_2.e(applicationContext3, "<init>");
        String tag = i_2.a;
        // The third tracker's class depends on the API level: SDK 24 and above gets g2.h_2, older
        // devices j_2.
        f_2 thirdTracker = Build.VERSION.SDK_INT >= 24 ? new g2.h_2(applicationContext3, taskExecutor) : new j_2(applicationContext3, taskExecutor);
        Context applicationContext4 = context.getApplicationContext();
        h_2.e(applicationContext4, "<init>");
        g2.a_2 fourthTracker = new g2.a_2(applicationContext4, taskExecutor, 2);
        this.first = firstTracker;
        this.second = secondTracker;
        this.third = thirdTracker;
        this.fourth = fourthTracker;
    }

    public void a(Object obj) {
        // The put runs only when f on the map returns a negative number for obj, and it stores obj
        // with a null edge list.
        if (((g_2) this.second).f(obj) < 0) {
            ((g_2) this.second).put(obj, null);
        }
    }

    public void b(Object obj, ArrayList arrayList, HashSet hashSet) {
        // Depth-first ordering: arrayList gathers finished nodes, each added only after every node
        // its edges reach, and hashSet holds the nodes on the current recursion path.
        if (arrayList.contains(obj)) {
            return;
        }
        // Example: with edges A to B and B to C, b(A) recurses to B and then C and adds C, B, A in
        // that order; if C also pointed to A, A would still be in hashSet and the exception below
        // is thrown.
        if (!hashSet.contains(obj)) {
            hashSet.add(obj);
            g_2 map = (g_2) this.second;
            ArrayList edges = (ArrayList) map.getOrDefault(obj, null);
            if (edges != null) {
                int size = edges.size();
                for (int i = 0; i < size; i++) {
                    b(edges.get(i), arrayList, hashSet);
                }
            }
            hashSet.remove(obj);
            arrayList.add(obj);
            return;
        }
        // Meeting a node that is still on the current path means the edges form a cycle, so no
        // order exists.
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    public ArrayList c() {
        ArrayList arrayList = (ArrayList) ((ObjectPool) this.first).acquire();
        // Reuses a pooled list when one is free and otherwise allocates one, so callers never get
        // null.
        return arrayList == null ? new ArrayList() : arrayList;
    }

    public void d(ArrayList arrayList) {
        // Clearing first means the next c returns an empty list; releasing the same list twice
        // throws in this mode-1 pool, and a list that arrives when all 10 slots are full is
        // dropped.
        arrayList.clear();
        ((ObjectPool) this.first).release(arrayList);
    }
}
