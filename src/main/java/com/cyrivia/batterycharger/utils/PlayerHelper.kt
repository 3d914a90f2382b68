/*
 * Plays sounds through a single MediaPlayer kept in myPlay, either from a raw resource id or from
 * a path string. playSound makes a fresh player on each call, while playSoundWithStringPath reuses
 * the existing one and so needs initMediaPlayerForPathAudio first. stopPlay releases the player
 * and clears the field, after which pause and resume do nothing and isPlay reports false until a
 * new player exists. Errors while starting playback show a toast; errors in the control calls are
 * only printed.
 */
package com.cyrivia.batterycharger.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.widget.Toast
import com.cyrivia.batterycharger.R

class PlayerHelper(private val mContext: Context) {
    private var myPlay: MediaPlayer? = null
    // Sử dụng raw id để phát âm thanh
    fun playSound(path: Int, isLooping: Boolean = false) {
        try {
            // The previous player is released first, so no sound is left playing with no handle.
            myPlay?.release()
            // create returns null if the resource cannot be loaded, in which case the let block is
            // skipped and nothing plays, with no toast.
            myPlay = MediaPlayer.create(mContext, path)
            myPlay?.let {
                it.setVolume(1f, 1f)
                it.setAudioAttributes(
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                )
                it.isLooping = isLooping
                // A one-shot sound releases itself on completion and is let go, so later calls
                // find no player.
                it.setOnCompletionListener { mediaPlayer: MediaPlayer ->
                    if (!isLooping) {
                        mediaPlayer.stop()
                        mediaPlayer.release()
                        myPlay = null
                    }
                }
                it.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.txt_something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun playSoundWithStringPath(path: String, isAudioLooping: Boolean = false) {
        try {
            // The !! calls throw when myPlay is null, as before initMediaPlayerForPathAudio, after
            // stopPlay or after a one-shot playSound has finished; that lands in the catch and
            // shows the toast.
            if (myPlay!!.isPlaying) {
                myPlay!!.pause()
                myPlay!!.stop()
            }
            // reset returns the player to the idle state, which setDataSource requires.
            myPlay!!.reset()
            myPlay!!.setDataSource(path)
            myPlay!!.setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
            myPlay!!.isLooping = isAudioLooping
            // Preparation runs in the background and this method returns before any sound;
            // playback starts only in the prepared listener.
            myPlay!!.prepareAsync()
            myPlay!!.setOnPreparedListener { mediaPlayer: MediaPlayer ->
                mediaPlayer.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                mContext,
                mContext.getString(R.string.txt_something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun stopPlay() {
        try {
            myPlay?.apply {
                stop()
                release()
            }
            myPlay = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pausePlay() {
        try {
            myPlay?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resumePlay() {
        try {
            myPlay?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val isPlay: Boolean
        get() = myPlay?.isPlaying ?: false

    fun initMediaPlayerForPathAudio() {
        myPlay = MediaPlayer()
    }
}
