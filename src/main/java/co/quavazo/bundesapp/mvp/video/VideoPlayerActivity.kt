/*
 * Plays one video, named by an intent extra, in a VideoView with standard media controls. The
 * extra is either a full URL or a name resolved under the app's raw resources. The playback
 * position survives pauses and recreation: it is read from saved state in onCreate, captured in
 * onPause, and sought to once the video is prepared after each start.
 */
package co.quavazo.bundesapp.mvp.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.MediaController
import co.quavazo.bundesapp.R
import kotlinx.android.synthetic.main.activity_video_player.*
import unnamed.BaseActivity

class VideoPlayerActivity : BaseActivity() {
    companion object {
        private const val EXTRA_URL = "EXTRA_URL"

        /**
         * Build intents with this so the extra key matches the one loadVideo reads.
         */
        fun createIntent(context: Context, videoUrl: String): Intent {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra(EXTRA_URL, videoUrl)
            return intent
        }
    }

    private var playbackPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)

        savedInstanceState?.let {
            playbackPosition = it.getInt("PLAYBACK_POSITION")
        }

        val controller = MediaController(this)
        controller.setMediaPlayer(videoView)
        videoView.setMediaController(controller)
    }

    override fun onStart() {
        super.onStart()
        loadVideo()
    }

    override fun onPause() {
        super.onPause()
        playbackPosition = videoView.currentPosition
        videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.stopPlayback()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("PLAYBACK_POSITION", videoView.currentPosition)
    }

    private fun loadVideo() {
        val videoUrl: String = intent.getStringExtra(EXTRA_URL)
        val uri = parseVideoUri(videoUrl)
        videoView.setVideoURI(uri)

        // Seeking waits for the prepared callback, and the progress indicator stays visible until
        // the video is ready.
        videoView.setOnPreparedListener {
            loadingProgress.visibility = View.GONE
            videoView.seekTo(playbackPosition)
            videoView.start()
        }

        // when completed go back to the first frame
        videoView.setOnCompletionListener {
            videoView.seekTo(0)
        }
    }

    private fun parseVideoUri(urlOrResource: String): Uri {
        val uri: Uri
        if (URLUtil.isValidUrl(urlOrResource)) {
            uri = Uri.parse(urlOrResource)
        } else {
            val parsedUrl = "android.resource://$packageName/raw/$urlOrResource"
            uri = Uri.parse(parsedUrl)
        }
        return uri
    }
}
