package app.util2

import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue

class BoundedQueue<E>(private val capacity: Int) {

  private val queue: Queue<E> = LinkedBlockingQueue()

  fun forEachIndexed(action: (index: Int, E) -> Unit) {
    return queue.forEachIndexed(action)
  }

  // Drops the oldest element once the capacity is reached
  fun addBounded(element: E) {
    // With capacity 3, a fourth add polls the oldest element, leaving three.
    if (queue.size >= capacity) {
      queue.poll()
    }
    queue.offer(element)
  }
}
