package app.res.ids2

/**
 * Exposes a single TimeRangeHolder for implementers to supply.
 */
interface RangeProvider {
    val range: TimeRangeHolder
}
