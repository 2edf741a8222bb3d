/*
 * Metric base with two optional Long values, both null until assigned.
 */
package unnamed

abstract class LongPairMetric(metricType: MetricType) : Metric(metricType) {

    var valueFirst: Long? = null
    var valueSecond: Long? = null
}
