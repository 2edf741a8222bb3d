// Stand-ins for three unidentified library internals that R8 merged into RewardAdUtils's
// companion, each made from one int and otherwise unused by the app: a pool, a cache and a strategy.
package unnamed

class ListPool<T>(val maxSize: Int)

class ArrayCache<T>(val size: Int)

class ModeStrategy(val mode: Int)
