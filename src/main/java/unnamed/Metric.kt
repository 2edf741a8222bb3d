/*
 * Base metric: mutable type, optional meta text, Long value from subclasses.
 */
package unnamed

abstract class Metric(
    var metricType: MetricType
) {
    var meta: String? = null
    abstract val value: Long
}
