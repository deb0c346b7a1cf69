// Stand-in for a renamed library type: a value with the time it was taken.
package time

import java.util.concurrent.TimeUnit

class TimedValue(val value: Any?, val time: Long, val unit: TimeUnit)
