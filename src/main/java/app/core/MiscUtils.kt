/*
 * Gathers unrelated helpers on one class. Its instance methods build Cicerone screens for bank
 * requisites and return two small values for the interfaces it implements. The companion holds
 * static functions: attribute id arrays, escape-aware scanners that return an end index or -1, a
 * binary search over segment offsets, range-checked system property readers, saturating updates of
 * an AtomicLong, coroutine scope helpers, Koin module flattening, duration formatting and KClass
 * conversions. No helper keeps mutable state of its own; the AtomicLong functions handle
 * concurrent callers only by retrying compareAndSet.
 */
package app.core

import android.view.View
import android.widget.TextView
import banks.Bank
import bytes.SegmentedBytes
import com.chaos.view.PinView
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.gms.internal.measurement.w7_2
import com.google.android.gms.internal.measurement.x7_2
import com.google.gson.internal.f_2
import com.google.gson.internal.j_2
import com.google.gson.internal.n
import com.jakewharton.rxbinding3.view.clicks
import app.facade.TemplateFacade
import intents.RequisitesIntentCreator
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import app.ui.callbacks.LoadingStateListener
import measurement.ServiceProvider
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import io.reactivex.subjects.Subject
import screens.BankScreenCreator
import screens.RequisitesScreenCreator

/**
 * Holds no fields; each screen method returns a new screen object on every call.
 */
class MiscUtils() : n, TemplateFacade, ServiceProvider {

    /**
     * Shares the screen key RequisitesEdit with edit() and passes mode 1 to BankScreenCreator,
     * while requisites passes mode 0 and no key.
     */
    override fun editRequisites(bank: Bank?): FragmentScreen {
        return FragmentScreen("RequisitesEdit", true, BankScreenCreator(bank, 1))
    }

    override fun requisitesList(): FragmentScreen {
        return FragmentScreen(fragmentCreator = RequisitesScreenCreator.LIST)
    }

    override fun requisites(bank: Bank?): FragmentScreen {
        return FragmentScreen(null, true, BankScreenCreator(bank, 0))
    }

    override fun requisitesActivity(bank: Bank, number: String?): ActivityScreen {
        return ActivityScreen(null, null, RequisitesIntentCreator(bank, number, 27))
    }

    override fun edit(): FragmentScreen {
        return FragmentScreen("RequisitesEdit", fragmentCreator = RequisitesScreenCreator.EDIT)
    }

    /**
     * Returns a new, empty, insertion-ordered LinkedHashMap on each call.
     */
    override fun A(): Any {
        return LinkedHashMap<Any, Any>()
    }

    /**
     * Casts the result of x7_2.j.zza() to w7_2 and returns its v() value converted to Int, boxed
     * as Any.
     */
    override fun zza(): Any {
        return (x7_2.j.zza() as w7_2).v().toInt()
    }

    constructor(f: f_2) : this()

    companion object {
        // The position of each entry fixes its index in any TypedArray obtained with this array,
        // so the order must not change.
        @JvmField
        val DRAWABLE_CONTAINER_ATTRS: IntArray = intArrayOf(
            android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
        )

        /**
         * Attributes applicable to an item.
         */
        @JvmField
        val ID_DRAWABLE_ATTRS: IntArray = intArrayOf(
            android.R.attr.id,
            android.R.attr.drawable
        )

        /**
         * Attributes applicable to a transition.
         */
        @JvmField
        val TRANSITION_ATTRS: IntArray = intArrayOf(
            android.R.attr.drawable,
            android.R.attr.toId,
            android.R.attr.fromId,
            android.R.attr.reversible
        )

        // Shared instance typed as ServiceProvider, so callers see only that interface's members.
        @JvmField
        val INSTANCE: ServiceProvider = MiscUtils()

        // Returns the index of the first ']' from beginIndex, -1 if an unescaped '[' comes first,
        // or chars.length if neither appears. After a backslash, when j_2.i returns true for the
        // next index, that character is skipped. Example: "ab]c" from 0 gives 2, while "a[b]"
        // gives -1.
        @JvmStatic
        fun findClassEnd(chars: CharSequence, beginIndex: Int): Int {
            var x = beginIndex
            while (x < chars.length) {
                when (chars[x]) {
                    ']' -> return x
                    '[' -> return -1
                    '\\' -> if (j_2.i(chars, x + 1))
                        x++
                }
                x++
            }
            return chars.length
        }

        // Returns the index of the first unescaped ch, or chars.length if none is found. When
        // searching for ')', an unescaped '(' returns -1 first, so "(a)" from 0 gives -1 and from
        // 1 gives 2. If j_2.i returns false, the backslash itself is compared with ch.
        @JvmStatic
        fun indexOfUnescapedChar(chars: CharSequence, beginIndex: Int, ch: Char): Int {
            var x = beginIndex
            while (x < chars.length) {
                val char = chars[x]
                if (char == '\\') {
                    if (j_2.i(chars, x + 1)) {
                        x++
                        x++
                        continue
                    }
                }
                if (char == ch) {
                    return x
                }
                if (ch == ')' && char == '(') {
                    return -1
                }
                x++
            }
            return chars.length
        }

        // Binary search over the first segments.size entries of directory for index + 1. It
        // returns the matching slot, or the insertion point when no entry matches. With directory
        // 3, 7, 10: index 6 finds 7 at slot 1, and index 4 searches for 5, which also ends at low
        // = 1. The ushr keeps the midpoint non-negative even if low + high overflows.
        @JvmStatic
        fun findIndexOrInsertion(segmented: SegmentedBytes, index: Int): Int {
            val directory = segmented.directory
            val element = index + 1
            var low = 0
            var high = segmented.segments.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = directory[mid]
                if (midValue < element) {
                    low = mid + 1
                } else {
                    if (midValue <= element) {
                        return mid
                    }
                    high = mid - 1
                }
            }
            // Not found: the insertion point
            return low
        }

        // The range check runs on the Int bounds widened to Long, so an accepted value already
        // fits in Int before toInt.
        @JvmStatic
        fun getIntProperty(name: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
            return getLongProperty(name, default.toLong(), min.toLong(), max.toLong()).toInt()
        }

        // Returns default when the property is unset or unreadable; default itself is not
        // range-checked. A set value that is not a number, or that lies outside min..max, throws
        // IllegalStateException, so with the default min of 1 the value "0" throws.
        @JvmStatic
        fun getLongProperty(name: String, default: Long, min: Long = 1L, max: Long = Long.MAX_VALUE): Long {
            val systemProp = getSystemProperty(name)
            if (systemProp != null) {
                val systemPropLong = systemProp.toLongOrNull()
                check(systemPropLong != null) { "System property '" + name + "' has unrecognized value '" + systemProp + "'" }

                if (systemPropLong in min..max) {
                    return systemPropLong
                }
                throw IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + systemPropLong + "'")
            }
            return default
        }

        // A SecurityException becomes null, so callers treat a denied read the same as an unset
        // property.
        @JvmStatic
        fun getSystemProperty(key: String): String? {
            return try {
                System.getProperty(key)
            } catch (sve: SecurityException) {
                null
            }
        }

        // parseBoolean yields true only for "true" in any letter case; any other set value, such
        // as "yes", gives false rather than default.
        @JvmStatic
        fun getBooleanProperty(key: String, default: Boolean): Boolean {
            val value = getSystemProperty(key)
            return if (value != null) java.lang.Boolean.parseBoolean(value) else default
        }

        // Adds a fresh Job only when the context has none, which lets cancelScope work on the
        // result; an existing Job is kept as it is.
        @JvmStatic
        fun createCoroutineScope(context: CoroutineContext): CoroutineScope {
            return ContextScope(
                if (context[Job] == null) context + Job() else context
            )
        }

        @JvmStatic
        fun logMessage(task: Task, queue: TaskQueue, message: String) {
            // Left-aligned padding to 22 characters keeps the task names in the log lines aligned.
            val format = String.format("%-22s", message)
            TaskRunner.logger.fine(queue.name + " " + format + ": " + task.name)
        }

        // Returns the value before the addition. Long.MAX_VALUE counts as unbounded and is left
        // unchanged, and an overflowing sum is clamped by saturatedAdd. Example: 5 plus 3 stores 8
        // and returns 5. A failed compareAndSet means another thread changed the value, so the
        // loop reads it again.
        @JvmStatic
        fun getAndAddSaturating(requested: AtomicLong, amount: Long): Long {
            while (true) {
                val current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
                val nextState = saturatedAdd(current, amount)
                if (requested.compareAndSet(current, nextState)) {
                    return current
                }
            }
        }

        // Checks run in order, so a transform is applied even to null. Otherwise null goes to
        // append(null), which under the Appendable contract writes "null", and a Char uses
        // append(char) instead of toString.
        @JvmStatic
        fun appendElement(appendable: Appendable, element: Any?, transform: Function1<Any?, CharSequence>?) {
            when {
                transform != null -> appendable.append(transform(element) as CharSequence)
                element == null -> appendable.append(null as CharSequence?)
                element is CharSequence -> appendable.append(element)
                element is Char -> appendable.append(element)
                else -> appendable.append(element.toString() as CharSequence)
            }
        }

        /**
         * Calls [Job.cancel] on this scope's job.
         */
        @JvmStatic
        fun cancelScope(scope: CoroutineScope, cause: CancellationException? = null) {
            // Fails when the scope was built from a context without a Job, for example a
            // ContextScope created directly rather than through createCoroutineScope.
            val job = scope.coroutineContext[Job]
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
            job.cancel(cause)
        }

        @JvmStatic
        fun awaitResult(block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? {
            // The ScopeCoroutine runs in the caller's context with the caller's continuation.
            // startUndispatchedOrReturn starts the block at once and returns either its result,
            // when it finishes without suspending, or the suspension marker.
            val coroutine = ScopeCoroutine(continuation.context, continuation)
            return coroutine.startUndispatchedOrReturn(coroutine, block)
        }

        @JvmStatic
        fun PinView.popLastInput() {
            // Removes only the last character, so "123" becomes "12"; empty text is left alone.
            // delete changes the editable in place, and setText pushes it back as EDITABLE.
            val editable = getEditableText()
            if (editable.isNotEmpty()) {
                setText(editable.delete(editable.length - 1, editable.length), TextView.BufferType.EDITABLE)
            }
        }

        /**
         * Returns the given modules together with all modules they include.
         * @param left list with modules
         * @param newModules modules collected so far
         * @return Set of modules
         */
        @JvmStatic
        fun flattenModules(left: List<Module>, newModules: Set<Module> = emptySet()): Set<Module> {
            var remaining = left
            var result = newModules
            while (remaining.isNotEmpty()) {
                val head = remaining.firstOrNull() ?: error("Flatten - No head element in list")
                remaining = remaining.subList(1, remaining.size)
                if (head.includedModules.isEmpty()) {
                    result = result + head
                    continue
                }
                remaining = head.includedModules + remaining
                result = result + head
            }
            return result
        }

        @JvmStatic
        fun formatDuration(d: Long): String {
            val formatNs = String.format(
                "%6s",
                when {
                    d <= -999_500_000 -> "${(d - 500_000_000) / 1_000_000_000} s "
                    d <= -999_500 -> "${(d - 500_000) / 1_000_000} ms"
                    d <= 0L -> "${(d - 500) / 1_000} \u00b5s"
                    d < 999_500 -> "${(d + 500) / 1_000} \u00b5s"
                    d < 999_500_000 -> "${(d + 500_000) / 1_000_000} ms"
                    else -> "${(d + 500_000_000) / 1_000_000_000} s "
                }
            )
            return formatNs
        }

        // The unchecked cast returns the stored Java class as it is, so for Int::class this gives
        // the primitive int class; javaObjectType maps such classes to their wrappers.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        val <T : Any> KClass<T>.java: Class<T>
            get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

        @JvmStatic
        val KClass<*>.javaObjectType: Class<*>
            get() {
                val klass = (this as ClassBasedDeclarationContainer).jClass
                return if (!klass.isPrimitive)
                    klass
                else
                    when (klass.name) {
                        "int" -> Integer::class.java
                        "boolean" -> java.lang.Boolean::class.java
                        "long" -> java.lang.Long::class.java
                        "byte" -> java.lang.Byte::class.java
                        "char" -> Character::class.java
                        "double" -> java.lang.Double::class.java
                        "float" -> java.lang.Float::class.java
                        "short" -> java.lang.Short::class.java
                        "void" -> Void::class.java
                        else -> klass
                    }
            }

        @JvmStatic
        val Class<*>.kotlin: KClass<*> get() = Reflection.getOrCreateKotlinClass(this)

        // A scope without a Job counts as active, whereas cancelScope throws for the same scope.
        @JvmStatic
        fun isScopeActive(scope: CoroutineScope): Boolean {
            return scope.coroutineContext[Job]?.isActive ?: true
        }

        // Never returns normally; the message names the existing bean definition and scopeRef.
        @JvmStatic
        fun throwOverrideException(factory: InstanceFactory<*>, scopeRef: String) {
            throw DefinitionOverrideException("Already existing definition for " + factory.beanDefinition + " at $scopeRef")
        }

        @JvmStatic
        fun hasRequestBody(method: String): Boolean {
            // Case-sensitive: only the exact strings "GET" and "HEAD" return false, so "get"
            // returns true.
            return method != "GET" && method != "HEAD"
        }

        /**
         * Subtracts and returns the updated value; Long.MAX_VALUE stays unbounded and a negative
         * result is reported as an error and becomes 0.
         */
        @JvmStatic
        fun subtractRequestedSaturating(requested: AtomicLong, amount: Long): Long {
            // Unlike getAndAddSaturating, this returns the value after the change. Example:
            // current 5 and amount 7 give -2, which is reported to RxJavaPlugins.onError and
            // stored as 0.
            while (true) {
                val current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
                val r1 = current - amount
                if (r1 < 0L) {
                    RxJavaPlugins.onError(IllegalStateException("More produced than requested: $r1"))
                    val updated = 0L
                    // If another thread changed the value first, the loop restarts with the fresh
                    // value instead of returning 0.
                    return if (requested.compareAndSet(current, updated)) updated else continue
                }

                if (requested.compareAndSet(current, r1)) {
                    return r1
                }
            }
        }

        @JvmStatic
        fun findTokenEnd(chars: CharSequence, beginIndex: Int): Int {
            // A beginIndex at or past the end means there is no token, so -1 is returned.
            if (beginIndex >= chars.length) {
                return -1
            }
            // Angle-bracket form: returns the index just after '>', or -1 if a newline, another
            // '<' or the end of text comes first; "<a b>" from 0 gives 5.
            if (chars[beginIndex] == '<') {
                var i = beginIndex + 1
                while (i < chars.length) {
                    val ch = chars[i]
                    if (ch == '\n' || ch == '<') {
                        break
                    }
                    if (ch == '>') {
                        return i + 1
                    }
                    if (ch == '\\' && j_2.i(chars, i + 1)) {
                        i++
                    }
                    i++
                }
                return -1
            }

            // Bare form: ends at a space or control character and returns -1 if that character is
            // at beginIndex. Parentheses are counted, more than 32 open ones give -1, and an
            // unmatched ')' ends the token at its own index. Example: "f(x)) y" from 0 gives 4.
            var depth = 0
            var i = beginIndex
            while (i < chars.length) {
                val ch = chars[i]
                if (ch == ' ' || ch.isISOControl() || ch == '\u0000') {
                    // Control or space character.
                    return if (i == beginIndex) -1 else i
                } else if (ch == '\\') {
                    if (j_2.i(chars, i + 1)) {
                        i++
                    }
                } else if (ch == '(') {
                    depth++
                    if (depth > 32) {
                        return -1
                    }
                } else if (ch == ')') {
                    if (depth != 0) {
                        depth--
                    } else {
                        return i
                    }
                }
                i++
            }
            return chars.length
        }

        @JvmStatic
        fun saturatedAdd(a: Long, b: Long): Long {
            val rawSum = a + b
            return if (rawSum < 0L) Long.MAX_VALUE else rawSum
        }
    }
}
