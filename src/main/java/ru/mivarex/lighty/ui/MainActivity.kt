/*
 * Runs a one-screen flashlight that switches between a dark screen with a white circle and a white
 * screen with a black circle, calling into the flash control on each switch. A tap, a shake
 * broadcast or a torch-state change can trigger the switch. onCreate loads the stored Config,
 * builds every view in code on a black root FrameLayout, registers two broadcast receivers and
 * starts the shake service when shake is enabled. The state field holds an OffState or an OnState.
 * Calling activate() on it swaps in the other state, calls the flash and runs a 300 ms animation
 * set kept in runningAnimator, and handleTap uses that set to ignore taps until it ends. A
 * slide-down options menu edits Config, saves it at once and restyles its items through
 * updateMenuButtons.
 */
package ru.mivarex.lighty.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import b.b.b.a.a.g
import b.b.b.a.e.a.lb2

import app.flashlight.Config
import app.flashlight.CameraControl
import app.flashlight.ConfigStore
import app.flashlight.FlashController
import app.flashlight.PrefsConfigStore
import app.flashlight.SoundPlayer
import app.flashlight.core.dp
import app.flashlight.core.loadTypeface
import app.flashlight.dialog.ExitClickListener
import app.flashlight.dialog.OptionsView

import kotlin.random.Random

import ru.mivarex.lighty.R
import ru.mivarex.lighty.ShakeService

class MainActivity : Activity() {

    /**
     * Screen height in pixels, read once in onCreate. Margins and many animation offsets are
     * fractions of it.
     */
    private var displayHeight: Int = 0
    /**
     * The transition set currently playing, or null once its end listener has run. handleTap
     * ignores taps while it is running, and each end listener compares against it so that only the
     * newest set cleans up.
     */
    private var runningAnimator: AnimatorSet? = null
    private lateinit var screenView: FrameLayout
    private lateinit var settingsButton: View
    private lateinit var menuView: OptionsView
    /**
     * Index 0 is the white logo shown on the dark screen and index 1 the black logo shown over the
     * white panel. Each activate() sets exactly one of them VISIBLE and the other GONE.
     */
    private lateinit var logoView: Array<ImageView>
    /**
     * Index 0 is the white circle of the dark screen and index 1 the black circle of the white
     * screen. Both are visible while a transition cross-fades them, and the end listener hides the
     * outgoing one.
     */
    private lateinit var circleView: Array<ImageView>
    private lateinit var stateTextView: TextView
    private lateinit var configStorage: ConfigStore
    private lateinit var config: Config
    private lateinit var sounder: SoundPlayer
    private lateinit var flash: CameraControl;

    /**
     * A shake broadcast takes the same path as a tap, so it also closes the menu, plays a sound
     * and is dropped while a transition runs.
     */
    private val shakeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            handleTap()
        }
    }
    /**
     * Lets another component close this screen by broadcasting the close action registered in
     * onCreate.
     */
    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    /**
     * Common toggle path for root-view taps and shake broadcasts.
     */
    private fun handleTap() {
        hideMenu()
        // Input is ignored until the 300 ms set ends, so two transitions never fight over the same
        // view properties and the state cannot flip twice mid-animation.
        runningAnimator?.let {
            if (it.isRunning) {
                return
            }
        }
        // The sound is chosen from Config before the state flips. With mute set, only the visual
        // toggle happens.
        if (!config.mute) {
            if (config.soundChroma) {
                // nextInt(size - 1) picks an index from 0 up to size - 2: one of s1..s7, never
                // the plain sound at the last index.
                sounder.playSound(Random.nextInt(sounder.soundIds.size - 1))
            } else {
                sounder.playSound(7)
            }
        }
        // Delegates to the current state, which replaces state with its opposite before animating.
        state.activate()
    }

    private fun startShakeService() {
        if (!config.shake) return;
        val startIntent = Intent(this, ShakeService::class.java)
        // From API 26 a background start must use startForegroundService, and the started service
        // then has to call startForeground within a few seconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(startIntent)
        } else {
            startService(startIntent)
        }
    }

    private val accelerateInterpolator = AccelerateInterpolator()
    private val decelerateInterpolator = DecelerateInterpolator()

    /**
     * Starts as OffState to match the initial layout: white panel below the screen, with the white
     * circle and white logo shown.
     */
    private var state: FlashState = OffState()

    /**
     * Restyles the four options from Config. Item 0 is a toggle that always stays enabled. Items 1
     * to 3 act as radio choices, and the selected one is disabled so tapping it again does
     * nothing. Example: soundChroma false and mute false give item 2 full alpha and disabled, and
     * items 1 and 3 alpha 0.3 and enabled.
     */
    private fun updateMenuButtons() {
        for (i in 0 until 4) {
            val selected = when (i) {
                0 -> config.shake
                1 -> config.soundChroma
                // Plain sound counts as selected only when neither soundChroma nor mute is set.
                2 -> if (config.soundChroma) false else !config.mute
                else -> config.mute
            }

            // getOrNull skips indices the options view does not have instead of throwing.
            menuView.itemViews.getOrNull(i)?.let { v ->
                v.animate().apply {
                    alpha(if (selected) 1.0f else 0.3f)
                    duration = 100
                }.start()
                if (i != 0) {
                    v.isEnabled = !selected
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Config must be loaded before updateMenuButtons, startShakeService and any tap, since all
        // of them read it.
        configStorage = PrefsConfigStore(this)
        config = configStorage.getConfig()
        sounder = SoundPlayer(this)
        flash = FlashController(this)

        // Keep the screen state in step with the torch state reported by the flash
        (flash as FlashController).apply {
            onTorchChanged = {
                val flashState = state;
                if (it && flashState is OffState) {
                    flashState.activate()
                } else if (!it && flashState is OnState) {
                    flashState.activate()
                }
            }
        }

        // The root layout paints an opaque black background, so a window background would only be
        // overdrawn.
        window.setBackgroundDrawable(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.BLACK
        }

        displayHeight = resources.displayMetrics.heightPixels

        val circles = arrayOfNulls<ShapeDrawable>(2)
        for ((i, circleColor) in intArrayOf(Color.WHITE, Color.BLACK).withIndex()) {
            circles[i] = ShapeDrawable(OvalShape()).apply {
                intrinsicWidth = dp(270)
                intrinsicHeight = dp(270)
                with(paint) {
                    color = circleColor
                    isAntiAlias = true
                }
            }
        }

        val rootLayout = object : FrameLayout(this) {
            // Returning false lets alpha changes draw directly, without an offscreen buffer.
            override fun hasOverlappingRendering() = false
        }.apply {
            setBackgroundColor(Color.BLACK)
            isSoundEffectsEnabled = false
            // A tap first closes an open menu. Only when no menu was showing does it toggle the
            // light.
            setOnClickListener {
                if (!hideMenu()) {
                    handleTap()
                }
            }
        }
        setContentView(rootLayout)

        screenView = object : FrameLayout(this) {
            override fun hasOverlappingRendering() = false
        }.apply {
            setBackgroundColor(Color.WHITE)
            // Parked one dp below the bottom edge so the white panel is fully hidden. OffState
            // slides it to 0 to cover the screen, and OnState slides it back to this offset.
            translationY = displayHeight.toFloat() + dp(1f)
        }
        rootLayout.addView(screenView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT)
        )

        settingsButton = ImageView(this).apply {
            setImageResource(R.drawable.ic_settings)
            setPadding(dp(26), dp(26), dp(26), dp(26))
        }
        rootLayout.addView(settingsButton, FrameLayout.LayoutParams(dp(72), dp(72)).apply {
            gravity = Gravity.TOP or Gravity.END
            // Example: a 1920-pixel display gives an 80-pixel top margin.
            topMargin = displayHeight / 24
            rightMargin = dp(18)
        })
        // menuView is assigned only further down, which works because clicks cannot arrive before
        // onCreate returns. The menu becomes visible at its -160dp offset and slides down to 0.
        settingsButton.setOnClickListener {
            menuView.apply {
                visibility = View.VISIBLE
                    animate().apply {
                        interpolator = decelerateInterpolator
                        duration = 200
                        translationY(0f)
                        withEndAction { clearAnimation() }
                    }
                    .start()
            }
        }

        circleView = arrayOf(
            ImageView(this).apply {
                setImageDrawable(circles[0])
            }.also {
                rootLayout.addView(it, FrameLayout.LayoutParams(dp(270), dp(270)).apply {
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    // Example: 1920 pixels gives 960 - 213 = 747 with integer division as the
                    // circle's top edge.
                    topMargin = displayHeight / 2 - displayHeight / 9
                })
            },

            ImageView(this).apply {
                // Starts hidden, at scale 0.6 and alpha 0, which are the values OffState animates
                // it from. Its top margin of displayHeight / 20 is 96 on a 1920-pixel screen.
                setImageDrawable(circles[1])
                visibility = View.GONE
                scaleX = 0.6f
                scaleY = 0.6f
                alpha = 0f
            }.also {
                rootLayout.addView(it, FrameLayout.LayoutParams(dp(270), dp(270)).apply {
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    topMargin = displayHeight / 20
                })
            }
        )

        logoView = arrayOf(
            ImageView(this).apply {
                setImageResource(R.drawable.logo_white)
            }.also {
                rootLayout.addView(it, FrameLayout.LayoutParams(dp(93), dp(35)).apply {
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    topMargin = displayHeight / 15
                })
            },
            ImageView(this).apply {
                setImageResource(R.drawable.logo_black)
                // The black logo is laid out at the center, and the states animate its offset from
                // there.
                visibility = View.GONE
            }.also {
                rootLayout.addView(it, FrameLayout.LayoutParams(dp(93), dp(35)).apply {
                    gravity = Gravity.CENTER
                })
            }
        )

        stateTextView = TextView(this).apply {
            typeface = loadTypeface(context, "fonts/Oduda-Bold.ttf")
            isAllCaps = true
            setTextColor(Color.BLACK)
            // Starts with the On label because the first tap raises the panel. OffState.activate
            // switches the label to Off, and OnState.activate restores On.
            setText(R.string.On)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
        }
        rootLayout.addView(stateTextView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL;
            // Uses the same top as the white circle plus 125dp, so the label sits inside the
            // circle. Example: 747 + 375 = 1122 on a 1920-pixel screen at density 3.
            topMargin = displayHeight / 2 - displayHeight / 9  + dp(125)
        })

        menuView = OptionsView(this).apply {
            visibility = View.GONE
            // Starts hidden one full height (160dp) above its final place, which matches the slide
            // distance in hideMenu.
            translationY = -dp(160f).toFloat()

            // Indices 1 to 3 set soundChroma and mute together, so after any of these clicks the
            // two flags are never both true. Index 0 only flips shake.
            setOnItemClickListener {
                when (it) {
                    0 -> { config.shake = !config.shake }
                    1 -> { config.soundChroma = true; config.mute = false }
                    2 -> { config.soundChroma = false; config.mute = false }
                    3 -> { config.soundChroma = false; config.mute = true }
                }
                // Saved on every click, before the service is started or stopped.
                configStorage.setConfig(config)

                // Only the shake option affects the service. The sound choices need no further
                // action.
                if (it == 0) {
                    if (config.shake)
                        startShakeService()
                    else
                        stopShakeService();
                }

                updateMenuButtons()
            }

        }.also {
            rootLayout.addView(it, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, dp(160)
            ).apply {
                gravity = Gravity.TOP or Gravity.END
            })
        }
        // Applies the loaded Config to the menu once, before any click.
        updateMenuButtons()

        // Receivers registered this way are called on the main thread, so handleTap and finish can
        // touch views directly. Both are unregistered in onDestroy.
        registerReceiver(shakeReceiver, IntentFilter("ru.example.lighty.SHAKE"))
        registerReceiver(closeReceiver, IntentFilter("ru.example.lighty.CLOSE"))

        // Called here as well as from the menu. startShakeService returns at once when shake is
        // off.
        startShakeService()

        // The dialog only informs. The rest of onCreate still runs after it is shown.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            AlertDialog.Builder(this).apply {
                setTitle(R.string.AlertTitle)
                setMessage(R.string.CameraNoSupported)
                setPositiveButton(R.string.Exit, ExitClickListener(this@MainActivity))
            }.show()
        }

        lb2.a().a(this, null, null)

        g(rootLayout.context).apply {
            setAdSize(b.b.b.a.a.e.f)
            setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        }.also { adView ->
            FrameLayout(rootLayout.context).also {
                // Bottom strip 50dp high, computed from density (3.0 gives 150 pixels), with its
                // child centered inside it.
                rootLayout.addView(it, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (rootLayout.context.resources.displayMetrics.density * 50).toInt()
                ).apply {
                    gravity = Gravity.BOTTOM
                })
                it.addView(adView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER})

            }

            val builder = b.b.b.a.a.d_2.a_2()
            val adRequest = b.b.b.a.a.d_2(builder, null)

            adView.a(adRequest)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        flash.let{
            it.open()
            it.release()
        }

        // The sound pool is released here, so no sound can be played after this.
        sounder.soundPool.release()
        // Stopping the service here ties shake handling to this activity's lifetime.
        stopShakeService()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The empty catch lets onDestroy finish if that happens.
        try {
            unregisterReceiver(shakeReceiver)
            unregisterReceiver(closeReceiver)
        } catch(_: Exception) {
        }
    }

    /**
     * Stops the service. It also cancels any AlarmManager alarm whose PendingIntent matches this
     * service intent with request code 0, so such an alarm cannot start the service again.
     */
    private fun stopShakeService() {
        val intent = Intent(this, ShakeService::class.java)
        stopService(intent)
        val pendingIntent = PendingIntent.getService(this, 0, intent, 0)
        pendingIntent?.let {
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * Returns true only when the menu was visible and is now sliding up, and callers treat that as
     * consuming the tap or back press. The switch to GONE waits for the end action so the slide
     * stays visible.
     */
    private fun hideMenu(): Boolean {
        if (menuView.visibility == View.VISIBLE) {
            menuView.animate().apply {
                interpolator = accelerateInterpolator
                duration = 200
                translationY(-menuView.dp(160f))
                withEndAction {
                    menuView.clearAnimation()
                    menuView.visibility = View.GONE
                }
            }.start()
            return true
        }
        return false
    }

    override fun onBackPressed() {
        if (hideMenu()) {
            return
        }
        super.onBackPressed()
    }

    // Screen state; activate() switches to the other state
    private interface FlashState {
        fun activate()
    }

    /**
     * State in which the white panel covers the screen. activate() returns to the dark screen.
     */
    private inner class OnState : FlashState {

        override fun activate() {
            // The state is swapped before any animation, so a torch callback arriving
            // mid-transition sees the new state.
            state = OffState()

            flash.open()

            stateTextView.setText(R.string.On)

            settingsButton.visibility = View.VISIBLE
            logoView[0].visibility = View.VISIBLE
            logoView[1].visibility = View.GONE
            circleView[0].visibility = View.VISIBLE

            // OffState moved the settings button up and hid it. A single-value ObjectAnimator
            // starts from the current value, so the button drops from that offset to 15dp below
            // rest and then rises to 0. AnimatorSet duration applies to each child, so this bounce
            // lasts 600 ms, and it is not stored in runningAnimator.
            AnimatorSet().apply {
                duration = 300
                playSequentially(mutableListOf<Animator>(
                    ObjectAnimator.ofFloat(settingsButton, "translationY", dp(15F).toFloat()).apply {
                        interpolator = accelerateInterpolator
                    },
                    ObjectAnimator.ofFloat(settingsButton, "translationY", 0f).apply {
                        interpolator = decelerateInterpolator
                    }
                ))
            }.also { it.start() }

            // Reverses OffState. The panel returns below the screen, the white circle is restored,
            // the black circle shrinks and moves 100dp down, the label fades from white to black,
            // and the white logo overshoots 25dp upward.
            val animators = mutableListOf<Animator>(
                ObjectAnimator.ofFloat(screenView, "translationY", displayHeight.toFloat() + dp(1F)),
                ObjectAnimator.ofFloat(logoView[0], "translationY", -dp(25F).toFloat()),
                ObjectAnimator.ofFloat(circleView[0], "translationY", 0f),
                ObjectAnimator.ofFloat(circleView[0], "alpha", 1f),
                ObjectAnimator.ofFloat(circleView[0], "scaleX", 1f),
                ObjectAnimator.ofFloat(circleView[0], "scaleY", 1f),
                ObjectAnimator.ofFloat(circleView[1], "alpha", 0f),
                ObjectAnimator.ofFloat(circleView[1], "scaleX", 0.6f),
                ObjectAnimator.ofFloat(circleView[1], "scaleY", 0.6f),
                ObjectAnimator.ofFloat(circleView[1], "translationY", dp(100F).toFloat()),
                ObjectAnimator.ofFloat(stateTextView, "translationY", 0F),
                ValueAnimator.ofObject(ArgbEvaluator(), Color.WHITE, Color.BLACK).apply {
                    addUpdateListener { stateTextView.setTextColor(it.animatedValue as Int) }
                }
            )
            // Hardware layers let the alpha and scale animations redraw these views from cached
            // layers. The end listener drops them.
            screenView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            circleView[0].setLayerType(View.LAYER_TYPE_HARDWARE, null)
            circleView[1].setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Every child runs 300 ms with this interpolator, because AnimatorSet passes both
            // values down to its children.
            runningAnimator = AnimatorSet().apply {
                playTogether(animators)
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        // A newer set may have replaced this one, for example when the torch
                        // callback activates a state mid-transition. Only the current set cleans
                        // up.
                        if (animator == runningAnimator) {
                            screenView.setLayerType(View.LAYER_TYPE_NONE, null)
                            circleView[0].setLayerType(View.LAYER_TYPE_NONE, null)
                            circleView[1].setLayerType(View.LAYER_TYPE_NONE, null)

                            // Settles the white logo from -25dp back to its rest position after
                            // the main set.
                            ObjectAnimator.ofFloat(logoView[0], "translationY", 0f).apply {
                                interpolator = DecelerateInterpolator(2F)
                            }.start()
                            // Resets the hidden black logo to the center so the next OffState
                            // slides it from there.
                            logoView[1].translationY = 0F

                            circleView[1].visibility = View.GONE
                            runningAnimator = null
                        }
                    }
                })
                duration = 300
                start()
            }
        }
    }

    /**
     * State in which the dark screen shows. activate() raises the white panel.
     */
    private inner class OffState : FlashState {

        override fun activate() {
            state = OnState()

            flash.startPreview()

            stateTextView.setText(R.string.Off)

            logoView[0].visibility = View.GONE
            logoView[1].visibility = View.VISIBLE
            circleView[1].visibility = View.VISIBLE

            // Several offsets here depend on the screen height. The settings button moves up by 72
            // pixels plus H/23, which is 155.5 on a 1920-pixel screen. The label moves up by
            // H/2.9, about 662 pixels, while fading from black to white. The black logo slides to
            // H/2 minus 92dp below center and settles 25dp higher afterwards. The black circle
            // ends at translationY 0. On the first transition it already sits there, so it only
            // fades in and grows. After an OnState it also rises from 100dp.
            val animators = mutableListOf<Animator>(
                ObjectAnimator.ofFloat(settingsButton, "translationY", -(72F + (displayHeight / 23F))),
                ObjectAnimator.ofFloat(screenView, "translationY", 0f),
                ObjectAnimator.ofFloat(logoView[1], "translationY", (displayHeight / 2F) - dp(92F).toFloat()),
                ObjectAnimator.ofFloat(circleView[0], "translationY", -dp(100F).toFloat()),
                ObjectAnimator.ofFloat(circleView[0], "alpha", 0f),
                ObjectAnimator.ofFloat(circleView[0], "scaleX", 0.6f),
                ObjectAnimator.ofFloat(circleView[0], "scaleY", 0.6f),
                ObjectAnimator.ofFloat(circleView[1], "alpha", 1f),
                ObjectAnimator.ofFloat(circleView[1], "scaleX", 1f),
                ObjectAnimator.ofFloat(circleView[1], "scaleY", 1f),
                ObjectAnimator.ofFloat(circleView[1], "translationY", 0f),
                ObjectAnimator.ofFloat(stateTextView, "translationY", -(displayHeight / 2.9f)),
                ValueAnimator.ofObject(ArgbEvaluator(), Color.BLACK, Color.WHITE).apply {
                    addUpdateListener {stateTextView.setTextColor(it.animatedValue as Int)}
                }
            )
            // Same hardware-layer treatment as in OnState, removed again in the end listener.
            screenView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            circleView[0].setLayerType(View.LAYER_TYPE_HARDWARE, null)
            circleView[1].setLayerType(View.LAYER_TYPE_HARDWARE, null)
            runningAnimator = AnimatorSet().apply {
                playTogether(animators)
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object: Animator.AnimatorListener {
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        // Acts only if this set is still the current one, so a replaced set leaves
                        // the newer transition's layers and visibility alone.
                        if (animator == runningAnimator) {
                            screenView.setLayerType(View.LAYER_TYPE_NONE, null)
                            circleView[0].setLayerType(View.LAYER_TYPE_NONE, null)
                            circleView[1].setLayerType(View.LAYER_TYPE_NONE, null)

                            ObjectAnimator.ofFloat(logoView[1], "translationY",
                                (displayHeight / 2F) - dp(117F).toFloat()).apply {
                                interpolator = DecelerateInterpolator(2f)
                            }.start()

                            settingsButton.visibility = View.GONE
                            // Pre-positions the hidden white logo near the bottom, so the next
                            // OnState raises it from there to -25dp.
                            logoView[0].translationY = (displayHeight / 2F) - dp(17F).toFloat()

                            circleView[0].visibility = View.GONE

                            runningAnimator = null
                        }
                    }

                })
                duration = 300
                start()
            }
        }
    }
}
