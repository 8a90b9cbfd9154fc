/*
 * Covers the sound prank player screen against the server from contentServer: choosing and playing
 * sounds with ExoPlayer, a countdown timer on the play button, the volume bar, and saving sounds
 * to the public Downloads directory through DownloadUtil. Helpers read the play button label, the
 * URI of the player's current media item and the text of the single DownloadStatusFragment, so
 * tests can assert on what the user sees. openReady opens the first sound category from the sound
 * prank tile and waits until the player reaches STATE_READY.
 */
package com.ralretia.vn.sound

import android.Manifest
import android.media.AudioManager
import android.os.Environment
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.exoplayer2.Player
import com.ralretia.vn.R
import com.ralretia.vn.contentServer
import com.ralretia.vn.data.database.db.AppDatabase
import com.ralretia.vn.data.database.entities.SoundPrank
import com.ralretia.vn.idle
import com.ralretia.vn.models.SoundPrankModel
import com.ralretia.vn.setOnline
import com.ralretia.vn.screen
import com.ralretia.vn.ui.MainActivity
import com.ralretia.vn.ui.play_sound_prank.DownloadUtil
import com.ralretia.vn.ui.play_sound_prank.PlaySoundPrankFragment
import com.ralretia.vn.ui.play_sound_prank.download_status.DownloadStatusFragment
import com.ralretia.vn.ui.sound_prank.SoundPrankFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PlaySoundPrankTest {
    /**
     * Builds a media URL under the server's base, which player URIs and download sizes are
     * compared against.
     */
    private fun media(name: String) = contentServer.baseUrl() + "media/" + name
    private fun PlaySoundPrankFragment.label() = binding.btnPlaySound.text.toString()
    /**
     * The !! throws when the player or its current item is missing, before the fragment has loaded
     * a sound.
     */
    private fun PlaySoundPrankFragment.uri() = event.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
    /**
     * Null when no status dialog is attached, and also when more than one is, since singleOrNull
     * returns null then.
     */
    private fun PlaySoundPrankFragment.status() =
        childFragmentManager.fragments.filterIsInstance<DownloadStatusFragment>().singleOrNull()?.binding?.tvStatusDownload?.text?.toString()
    private fun downloads() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    private fun openReady(): PlaySoundPrankFragment = openFirstCategory(openCategories(R.id.layoutSoundPrank)).also { f ->
        idleUntil { f.event.player!!.playbackState == Player.STATE_READY }
    }

    @Test
    fun selectingAndPlayingASound() {
        val f = openReady()
        val b = f.binding
        val player = f.event.player!!
        assertEquals("Funny Noises", b.tvTitleSound.text)
        assertEquals(3, b.rvSoundPrank.adapter!!.itemCount)
        // The first of three sounds is preselected, marked by its 1.4 scale, and its media is
        // already in the player.
        assertEquals(listOf(1.4f, 1f, 1f), (0..2).map { b.rvSoundPrank.getChildAt(it).scaleX })
        assertEquals(media("boing.wav"), f.uri())
        assertEquals("Play", f.label())
        // Waits for the loading spinner to hide before checking that the sound's image loaded.
        idleUntil { !b.ivLoadingSoundPrank.isShown }
        assertTrue(b.ivSoundPrank.drawable != null)

        // Loop sets the repeat mode to all and switches to the checked loop icon.
        b.btnLoop.performClick(); idle()
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertEquals(R.drawable.ic_check_box_loop, shadowOf(b.ivLoop.drawable).createdFromResId)
        // Play changes the label to Stop once playback starts; a second tap pauses by clearing
        // playWhenReady and brings Play back.
        b.btnPlaySound.performClick(); idle(600)
        idleUntil { f.label() == "Stop" }
        assertTrue(player.isPlaying)
        b.btnPlaySound.performClick(); idle(600)
        assertFalse(player.playWhenReady)
        assertEquals("Play", f.label())

        // Tapping the third row moves the 1.4 scale to it and loads squeak.wav, which must reach
        // ready before play.
        b.rvSoundPrank.getChildAt(2).performClick(); idle()
        assertEquals(listOf(1f, 1f, 1.4f), (0..2).map { b.rvSoundPrank.getChildAt(it).scaleX })
        assertEquals(media("squeak.wav"), f.uri())
        idleUntil { player.playbackState == Player.STATE_READY }
        b.btnPlaySound.performClick(); idle(100)
        idleUntil { player.isPlaying }

        val activity = f.requireActivity() as MainActivity
        // Leaving the screen stops the player back to IDLE and returns to the category list.
        activity.onBackPressedDispatcher.onBackPressed(); idle(500)
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertTrue(activity.screen() is SoundPrankFragment)
    }

    @Test
    fun timerCountsDownOnTheButtonThenPlaysAndATapCancels() {
        val f = openReady()
        val b = f.binding
        // Picking 5s in the timer options shows it on the status text.
        b.tvStatusSetTime.performClick(); idle(500)
        b.tv5s.performClick(); idle(500)
        assertEquals("5s", b.tvStatusSetTime.text)

        // With a timer set, Play starts a countdown on the button, 5s and then 4s a second later;
        // a second tap cancels it, so after six seconds nothing plays and the label, compared
        // trimmed, is plain Play.
        b.btnPlaySound.performClick(); idle()
        assertEquals("Play (5s)", f.label())
        idle(1000)
        assertEquals("Play (4s)", f.label())
        b.btnPlaySound.performClick(); idle(6000)
        assertEquals("Play", f.label().trim())
        assertFalse(f.event.player!!.playWhenReady)

        // Left alone, the countdown reads 1s after four seconds with play not started, and one
        // more second sets playWhenReady.
        b.btnPlaySound.performClick(); idle(4000)
        assertEquals("Play (1s)", f.label())
        assertFalse(f.event.player!!.playWhenReady)
        idle(1000)
        assertTrue(f.event.player!!.playWhenReady)
    }

    @Test
    fun volumeBarSetsTheMusicVolumeAndFollowsTheSystemVolume() {
        val f = openReady()
        val bar = f.binding.sbVolume
        val audio = f.requireContext().getSystemService(AudioManager::class.java)
        val t = SystemClock.uptimeMillis()
        // A down and an up at the bar's right edge set the progress to 100, which drives the music
        // stream to its maximum volume.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.width.toFloat(), bar.height / 2f, 0))
        }
        assertEquals(100, bar.sbProgress)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // Setting the music stream to a fifth of its maximum and notifying the
        // volume_music_speaker setting moves the bar to 20, which is 100 divided by 5.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 5, 0)
        f.requireContext().contentResolver.notifyChange(Settings.System.getUriFor("volume_music_speaker"), null)
        idle()
        assertEquals(20, bar.sbProgress)
    }

    @Test
    fun downloadSavesTheSoundIntoDownloads() {
        val f = openReady()
        // Download needs the external storage permission, granted before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        f.binding.ivDownload.performClick()
        idleUntil { f.status() == "download completed" }
        // The file is named from the sound id, so id 1102 gives 1102_sound.wav, and its length
        // must equal the byte count the server sends for boing.wav.
        val file = File(downloads(), "1102_sound.wav")
        assertEquals(URL(media("boing.wav")).readBytes().size.toLong(), file.length())

        // Ok dismisses the status dialog; downloading the same sound again only shows the
        // downloaded toast.
        f.childFragmentManager.fragments.filterIsInstance<DownloadStatusFragment>().single().binding.btnDownOk.performClick()
        idle()
        assertEquals(null, f.status())
        assertTrue(f.binding.ivBackground.drawable != null)
        f.binding.ivDownload.performClick(); idle()
        assertTrue(f.binding.toastDownload.isShown)
        assertEquals("downloaded", f.binding.toastDownload.text)
    }

    @Test
    fun twoDownloadsAtOnceBothFinishAndOneGivenUpOnCanStartAgain() {
        val app = RuntimeEnvironment.getApplication()
        // Read for its side effect, so the server exists before any download URL is used.
        contentServer
        val done = mutableListOf<Int>()
        // Built directly on the process lifecycle; the fifth argument records the id of each
        // finished sound, and the other callbacks do nothing.
        val downloader = DownloadUtil(ProcessLifecycleOwner.get().lifecycle, app, {}, {}, { done += it.id }, {})
        fun sound(id: Int, name: String) = SoundPrankModel(id, 0, name, 0, "", "", "", media(name))
        // Two downloads started back to back must both complete.
        downloader.startDownLoad(app, sound(1, "boing.wav"))
        downloader.startDownLoad(app, sound(2, "squeak.wav"))
        idleUntil { done.size == 2 }

        downloader.startDownLoad(app, sound(3, "boing.wav"))
        downloader.cancelDownloadNew() // what the one-minute timeout does
        File(downloads(), "3_sound.wav").delete() // in case the local download beat the cancel
        // Starting id 3 again after the cancel must complete, so a cancelled download does not
        // block a later one with the same id.
        downloader.startDownLoad(app, sound(3, "boing.wav"))
        idleUntil { 3 in done }
    }

    @Test
    fun openedOfflineRetryLoadsAndASoundTheServerDoesNotHaveFailsToPlayAndToDownload() {
        val activity = openCategories(R.id.layoutSoundPrank)
        // Adds sound 1199, whose files the server lacks, so the list grows from three to four and
        // that sound becomes the current one.
        Room.databaseBuilder(activity, AppDatabase::class.java, "database-name").allowMainThreadQueries().build().run {
            soundPrankDao().insertAllSound(listOf(SoundPrank(1199, 11, "Gone", media("gone.png"), media("gone.png"),
                media("gone.wav"), media("gone.png"), -1, 0)))
            close()
        }
        // Opening a category offline shows the no-internet view; Try again after reconnecting
        // loads the list.
        setOnline(false)
        activity.findViewById<RecyclerView>(R.id.rvCatePrank).getChildAt(0).performClick(); idle(1000)
        val f = activity.screen() as PlaySoundPrankFragment
        assertTrue(f.binding.ivNoInternet.isShown)
        setOnline(true)
        f.binding.btnTryAgainInternet.performClick()
        idleUntil { f.currentSound != null }
        assertEquals("Funny Noises", f.binding.tvTitleSound.text)
        assertEquals(4, f.binding.rvSoundPrank.adapter!!.itemCount)
        assertEquals(media("gone.wav"), f.uri())
        // Once the player reports an error for the missing file, Play shows a Sound Error! toast.
        idleUntil { f.event.isError }
        f.binding.btnPlaySound.performClick(); idle()
        assertEquals("Sound Error!", ShadowToast.getTextOfLatestToast())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        f.binding.ivDownload.performClick()
        // The download ends in download error and leaves no file behind.
        idleUntil { f.status() == "download error" }
        assertFalse(File(downloads(), "1199_sound.wav").exists())

        // Going offline again makes Play show the no-internet view and hide the sound list.
        setOnline(false)
        idle(500)
        f.binding.btnPlaySound.performClick(); idle()
        assertTrue(f.binding.ivNoInternet.isShown)
        assertFalse(f.binding.rvSoundPrank.isShown)
    }
}
