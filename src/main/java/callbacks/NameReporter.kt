/*
 * Reports one name string per call to whatever implements it.
 */
package callbacks

interface NameReporter {

    fun report(name: String)
}
