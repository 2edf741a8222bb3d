// Stand-in for kotlinx.coroutines' internal EventLoop, the loop that runBlocking's coroutine
// drives on its blocked thread (its callers use no member of it).
package unnamed;

public interface EventLoopHandle {
}
