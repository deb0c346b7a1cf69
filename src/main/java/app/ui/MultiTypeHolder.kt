/*
 * Bundles several unrelated roles into one class whose integer code and two untyped slots, mem and
 * value, are filled differently by each constructor. The roles are a linked queue of QueueNode
 * cells, a launcher that passes a Bundle from a Fragment, Activity or plain Context to a new
 * screen, a size setter for one view, splash and full-screen ad callbacks, an observer that maps
 * results before forwarding them to another ResultObserver, and mapping helpers chosen by code.
 * Each method casts mem and value to the types its own role expects, so a call made on a holder
 * built for another role can fail at those casts.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.table.TypedConstants
import app.ui2.NativeSubscribe
import app.ui2.SwipeListener
import callback.ViewCallback
import com.byazt.dir.DelegateHandler
import com.byazt.ihy.ActivityHelper
import com.byazt.rmt.DelegateCallback
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.fenrizo.ads.elnoto.AdEvent
import com.fenrizo.ads.elnoto.AdEventFactory
import com.fenrizo.ads.elnoto.AdLoadListener
import com.fenrizo.ads.elnoto.AdProvider
import com.fenrizo.ads.elnoto.SplashAdHandle
import common.ErrorUtil
import common.StringUtil
import functions.AdEvents
import functions.BiMapper
import functions.PairConsumer
import node.QueueNode
import operators.SourceOperator
import queue.PlainQueue
import reactive.Clock
import reactive.ResultObserver
import reactive.SingleSource
import subscription.SubscribeBase
import time.TimedValue
import java.io.Serializable
import java.lang.ref.WeakReference
import java.security.InvalidParameterException
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * code picks the branch taken in apply and onLoadFailed; the constructors that take no code fix it
 * at 8, 16, 12, 1 or 11.
 */
class MultiTypeHolder(@JvmField val code: Int): ResultObserver, DelegateCallback, AdLoadListener, PairConsumer, PlainQueue, AdEvents, ViewCallback {

  /**
   * Depends on the role: queue tail reference, launch host, layout params, swipe callback, weak
   * activity reference, ad handle, downstream observer, or one input of a mapper.
   */
  @JvmField
  var mem: Any? = null
  /**
   * Depends on the role: queue head reference, Bundle, target view, gesture detector, URL,
   * activity, ad state, or mapper.
   */
  @JvmField
  var value: Any? = null

  /**
   * Builds an empty queue in which mem is the producer (tail) reference and value is the consumer
   * (head) reference. Both start on one shared stub node with no item, which is the state isEmpty
   * checks for.
   */
  constructor(): this(8) {
    val producer: AtomicReference<QueueNode> = AtomicReference()
    this.mem = producer
    val consumer: AtomicReference<QueueNode> = AtomicReference()
    this.value = consumer
    val stub = QueueNode()
    consumer.lazySet(stub)
    producer.getAndSet(stub)
  }

  /**
   * flag is ignored. apply uses this form to build its code-5 combiner, with the mapper in value
   * and the captured item in mem.
   */
  constructor(code: Int, value: Any?, mem: Any?, flag: Boolean): this(code) {
    this.value = value
    this.mem = mem
  }

  constructor(mem: Any?, value: Any?, code: Int) : this(code) {
    this.mem = mem
    this.value = value
  }

  companion object {
    @JvmStatic
    fun launchActivity(holder: MultiTypeHolder, targetActivity: Class<*>){
      val bundle: Bundle? = holder.value as Bundle?
      val host = holder.mem
      val isFragment = host is Fragment
      // A Fragment contributes its host activity, which is null while the fragment is detached. A
      // detached fragment therefore ends in the exception below.
      val context: Context? = if (isFragment) (host as Fragment).activity else (host as? Activity) ?: (host as? Context)
      if(context == null) throw InvalidParameterException("$host")
      // Both flags are written into the caller's own Bundle, so they are still in it after the
      // call.
      bundle?.putBoolean("open_without_animal", false)
      bundle?.putBoolean("finish_without_animal", false)
      val intent = Intent(context, targetActivity)
      if (bundle != null) {
        intent.putExtras(bundle)
      }

      // A request code of -1 makes startActivityForResult act as a plain start with no result
      // delivered. A non-Activity Context has no task to join, so it needs FLAG_ACTIVITY_NEW_TASK.
      if(isFragment) (host as Fragment).startActivityForResult(intent, -1, null)
      else if(host is Activity) host.startActivityForResult(intent, -1, null)
      else if(host is Context) host.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
      else throw InvalidParameterException("UnSupport context $host")
    }
  }

  /**
   * The view must already carry MarginLayoutParams. They are kept in mem and edited in place by
   * setLayoutHeight and setLayoutWidth.
   */
  constructor(parent: FrameLayout) : this(16) {
    this.value = parent
    mem = parent.layoutParams as ViewGroup.MarginLayoutParams
    val lp = mem
    if (lp is LinearLayout.LayoutParams) lp.gravity =
      Gravity.START
  }

  /**
   * Rounds to the nearest pixel, so 12.5f becomes 13. It then reassigns the params so the view
   * lays itself out again. It needs the FrameLayout constructor.
   */
  fun setLayoutHeight(px: Float) {
    val height = Math.round(px)
    val mlp = mem as ViewGroup.MarginLayoutParams
    mlp.height = height
    (value as View).layoutParams = mlp
  }

  override fun clear() {
    while (poll() != null && !isEmpty()) continue
  }

  /**
   * Width counterpart of setLayoutHeight, with the same rounding and reassignment.
   */
  fun setLayoutWidth(px: Float) {
    val width = Math.round(px)
    val mlp = mem as ViewGroup.MarginLayoutParams
    mlp.width = width
    (value as View).layoutParams = mlp
  }

  /**
   * Reads the arguments as key/value pairs and merges them into the held Bundle.
   */
  fun putArgs(vararg data: Any?) {
    // Arguments alternate key, value, so their count must be even. Each key is stored by toString,
    // and a null key throws. For example, putArgs("id", 3, "name", "x") stores an Int and a
    // String.
    val bundle = Bundle()
    val length = data.size
    for (i in 0 until length step 2) {
      val key = data[i]!!.toString()
      val arg = data[i + 1]
      // The order of these checks decides the stored type. An object that is both Parcelable and
      // Serializable goes in as Parcelable, and other Serializable values such as Long or Double
      // go through putSerializable.
      if (arg is CharSequence) {
        bundle.putString(key, arg.toString())
      } else if (arg is Boolean) {
        bundle.putBoolean(key, arg)
      } else if (arg is Int) {
        bundle.putInt(key, arg)
      } else if (arg is Parcelable) {
        bundle.putParcelable(key, arg)
      } else if (arg is Serializable || arg != null && arg.javaClass.isEnum) {
        bundle.putSerializable(key, arg as Serializable)
      } else if (arg is List<*>) {
        // Empty lists are dropped silently, and only the first element decides the list type.
        // Lists of any other element type fall through without a log line.
        if (arg.isNotEmpty()) {
          if (arg[0] is String) {
            bundle.putStringArrayList(key, arg as ArrayList<String>)
          } else if (arg[0] is Parcelable) {
            bundle.putParcelableArrayList(key, arg as ArrayList<Parcelable>)
          }
        }
      } else {
        // Null values also land here and are only logged.
        Log.d("obtainArg", "$arg is not role")
      }
    }
    // putAll lets the new pairs overwrite equal keys already in the held Bundle.
    val current = value as Bundle?
    if (current != null) {
      current.putAll(bundle)
    } else {
      value = bundle
    }
  }

  /**
   * The holder itself is passed to SwipeListener, while onSwipeRight is kept in mem rather than
   * handed to the detector.
   */
  constructor(hostContext: FragmentActivity, onSwipeRight: () -> Unit) : this(12) {
    this.mem = onSwipeRight
    val swipeGestureDetector = GestureDetector(hostContext, SwipeListener(this))
    this.value = swipeGestureDetector
  }

  /**
   * The activity is held weakly so the holder does not keep it alive. release and releaseWithTag
   * read it back, possibly as null.
   */
  constructor(context: TTDelegateActivity, url: String) : this(1) {
    this.mem = WeakReference(context)
    this.value = url
  }

  /**
   * The queue is empty when the head node has caught up with the last appended node. Just after
   * offer swaps the tail, this already reads false even though poll may not see the link yet.
   */
  override fun isEmpty(): Boolean {
    return (value as AtomicReference<*>).get() === (mem as AtomicReference<*>).get()
  }

  /**
   * Stores only the host, so value stays null.
   */
  constructor(host: Any) : this(11) {
    this.mem = host
  }

  /**
   * The atomic swap on the tail gives each caller its own predecessor, so several threads may
   * offer at once. The predecessor is linked only afterwards, which leaves a short window in which
   * the tail has moved but the link is unset.
   */
  override fun offer(a: Any?): Boolean {
    if (a == null) {
      throw  NullPointerException("Null is not a valid element")
    }
    val newNode = QueueNode()
    newNode.item = a
    (mem as AtomicReference<QueueNode>).getAndSet(newNode).lazySet(newNode)
    return true
  }

  /**
   * Moves the head with lazySet and no compare-and-set, so only one thread may poll at a time. The
   * taken node becomes the new stub, and the old head's link is cut.
   */
  override fun poll(): Any? {
    val consumer: AtomicReference<QueueNode> = value as AtomicReference<QueueNode>
    val consumerNode: QueueNode = consumer.get()!!
    val next: QueueNode? = consumerNode.get() as QueueNode?
    if (next != null) {
      val item = next.item
      // The node stays on as the head, so clearing its item drops the queue's reference to the
      // value.
      next.item = null
      consumer.lazySet(next)
      consumerNode.lazySet(null)
      return item
    } else if (consumerNode !== (mem as AtomicReference<QueueNode>).get()) {
      // A node was appended but its link may not be visible yet, so spin until it is.
      var nextNode: QueueNode?
      do {
        nextNode = consumerNode.get() as QueueNode?
      } while (nextNode == null)
      val item = nextNode.item
      nextNode.item = null
      consumer.lazySet(nextNode)
      consumerNode.lazySet(null)
      return item
    }
    // The head equals the tail here, so there is nothing to take.
    return null
  }

  /**
   * Hands the stored URL to DelegateHandler, then finishes the activity. If the activity has
   * already been collected, null is passed instead.
   */
  override fun release() {
    DelegateHandler.handle(value as String)
    ActivityHelper.finish((mem as WeakReference<*>).get() as Activity?)
  }

  /**
   * Same as release, with the tag passed along.
   */
  override fun releaseWithTag(tag: String) {
    DelegateHandler.handleWithTag(value as String, tag)
    ActivityHelper.finish((mem as WeakReference<*>).get() as Activity?)
  }

  /**
   * mem must be a SplashAdHandle and value the activity, and a finished handle is left untouched.
   * If the handle has no listener, a new TypedConstants(2) becomes the provider's load listener.
   */
  override fun onReady() {
    val handle = mem as SplashAdHandle
    if (handle.finished) {
      return
    }
    if (!handle.finished) {
      val typedConstant: TypedConstants? = handle.listener as TypedConstants?
      val provider = handle.provider as AdProvider
      val activity = value as Activity?
      if (activity == null) {
        throw IllegalArgumentException("activity == null")
      }
      provider.loadListener = typedConstant ?: TypedConstants(2)
      provider.container = null
      provider.prepare()
      provider.show(activity, 0)
    }
  }

  /**
   * Code 2 reports a splash failure through the handle's listener and then finishes the handle, so
   * later failures on that handle report nothing. Every other code reports a full-screen failure,
   * with mem as the slot id and value as the FullScreenAdState. That path sends both a direct
   * onError and a dispatched event.
   */
  override fun onLoadFailed(error: Int, msg: String?) {
    when (code) {
      2 -> {
        val splashAdHandle = mem as SplashAdHandle
        if (!splashAdHandle.finished) {
          if (!splashAdHandle.finished) {
            (splashAdHandle.listener as TypedConstants).setLabel(error, msg)
            val listener = splashAdHandle.listener as TypedConstants
            val event = AdEventFactory.create(1, 12, splashAdHandle.slotId)
            event.code = error
            event.message = msg
            AdEventFactory.dispatchSplash(listener, AdEvent(event))
          }
          splashAdHandle.finish()
        }
      }
      else -> {
        val actualMsg: String? = StringUtil.orDefault(msg, "Full screen load failed.")
        val state = value as FullScreenAdState
        (state.listener as NativeSubscribe).onError(error, actualMsg)
        val listener = state.listener as NativeSubscribe
        val event = AdEventFactory.create(5, 12, mem as String?)
        event.code = error
        event.message = actualMsg
        AdEventFactory.dispatchFullScreen(listener, AdEvent(event))
      }
    }
  }

  /**
   * Maps the result with value and treats a null mapping as a failure. Any throwable from the
   * mapper goes through ErrorUtil and onError, and onSuccess is then never called.
   */
  override fun onSuccess(results: Any?) {
    val sourceData: Any? = try {
      val mapped = (value as AdEvents).apply(results)
      Objects.requireNonNull(mapped, "The mapper function returned a null value.")
      mapped
    } catch (e: Throwable) {
      ErrorUtil.handle(e)
      onError(e)
      return
    }
    (mem as ResultObserver).onSuccess(sourceData)
  }

  /**
   * onError and onSubscribe pass straight through to the downstream observer in mem.
   */
  override fun onError(t: Throwable) {
    (mem as ResultObserver).onError(t)
  }

  override fun onSubscribe(d: SubscribeBase) {
    (mem as ResultObserver).onSubscribe(d)
  }

  /**
   * Code 5 combines the captured item in mem with t. Code 6 maps t to a SingleSource and pairs it
   * with a code-5 holder whose mem is t and whose value is the combiner, so each inner result r
   * becomes combiner.apply(t, r). Any other code stamps t with Clock.uptime in the TimeUnit held
   * in mem.
   */
  override fun apply(t: Any?): Any? {
    return when (code) {
      5 -> (value as BiMapper).apply(mem, t)
      6 -> {
        val mapped = (value as AdEvents).apply(t)
        Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource")
        val source: SingleSource = mapped as SingleSource
        val combiner = mem as BiMapper
        val mapper = MultiTypeHolder(5, combiner, t, false)
        SourceOperator(source, mapper, 3)
      }
      else -> {
        val unit = mem as TimeUnit
        val now = Clock.uptime(unit)
        TimedValue(t, now, unit)
      }
    }
  }

  /**
   * value maps t2 to the key and mem maps it to the entry, and a repeated key replaces the earlier
   * entry.
   */
  override fun accept(t1: Any?, t2: Any?) {
    (t1 as MutableMap<Any?, Any?>).put((value as AdEvents).apply(t2), (mem as AdEvents).apply(t2))
  }
}
