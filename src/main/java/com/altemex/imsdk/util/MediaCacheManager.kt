/*
 * Keeps downloaded and uploaded media files on disk and maps each remote URL to a local path.
 * Lookups check an in-memory URL-to-path map guarded by a read-write lock, then scan two
 * directories. Downloads write into the media directory and record the result in the same map.
 * Every hit refreshes the file's last-access time, which the cleanup run scheduled by init uses to
 * delete stale files. init must run before any other method because both directories are lateinit.
 */
package com.altemex.imsdk.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime
import java.time.Instant
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

class MediaCacheManager private constructor() {
    companion object {

        /**
         * Volatile so that the unsynchronized first check in getInstance sees an instance fully
         * published by another thread.
         */
        @Volatile
        private var instance: MediaCacheManager? = null

        fun getInstance(): MediaCacheManager {
            return instance ?: synchronized(this) {
                instance ?: MediaCacheManager().also { instance = it }
            }
        }
    }

    private lateinit var cacheDir: File
    private lateinit var uploadCacheDir: File
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Maps a URL to an absolute local path. Every read and write goes through mapReadWriteLock
     * because HashMap is not thread-safe.
     */
    private val fileMap = HashMap<String, String>()
    private val mapReadWriteLock = ReentrantReadWriteLock()

    fun init(context: Context) {
        cacheDir = File(context.applicationContext.externalCacheDir, "media_cache")
        if (!cacheDir.exists()) cacheDir.mkdirs()

        uploadCacheDir = File(context.applicationContext.cacheDir, "documents")
        if (!uploadCacheDir.exists()) uploadCacheDir.mkdirs()

        startCleanupTimer()
    }

    /**
     * Returns the cached path for url, or null. If a map entry points to a file that no longer
     * exists, the entry is dropped and the directories are searched again; a file found there is
     * put back in the map. For example, for .../123/a.jpg it first looks for 123_a.jpg in the
     * media directory, then for a.jpg or urlFileName in the upload directory.
     */
    fun getLocalPath(url: String, urlFileName: String?): String? {
        mapReadWriteLock.readLock().lock()
        val cachedPath = fileMap[url]
        mapReadWriteLock.readLock().unlock()
        if (cachedPath != null) {
            if (File(cachedPath).exists()) {
                updateLastAccessTime(cachedPath)
                return cachedPath
            }
            mapReadWriteLock.writeLock().lock()
            // The two-argument remove drops the entry only if it still holds the stale path, so a
            // path stored meanwhile by another thread is kept.
            fileMap.remove(url, cachedPath)
            mapReadWriteLock.writeLock().unlock()
        }

        val lastSlashIndex = url.lastIndexOf("/")
        val previousSlashIndex = url.lastIndexOf("/", lastSlashIndex - 1)
        val localFileName =
            url.substring(lastSlashIndex + 1)
        val netContactId =
            url.substring(previousSlashIndex + 1, lastSlashIndex)
        val localFileFullNameWithContactId = "${netContactId}_${localFileName}"

        LogUtils.d("query local $localFileFullNameWithContactId $urlFileName")
        var localFile = cacheDir.listFiles()?.find { file ->
            file.name == localFileFullNameWithContactId
        }
        if (localFile == null) {
            localFile = uploadCacheDir.listFiles()?.find { file ->
                file.name == localFileName || file.name == urlFileName
            }
        }

        LogUtils.d("localFile is  $localFile")
        if (localFile != null) {
            mapReadWriteLock.writeLock().lock()
            fileMap[url] = localFile.absolutePath
            mapReadWriteLock.writeLock().unlock()
            updateLastAccessTime(localFile.absolutePath)
            return localFile.absolutePath
        }

        return null
    }

    /**
     * Downloads url into the media directory under the same contactId_fileName name that
     * getLocalPath searches for. Returns the absolute path, or null on a non-success response or
     * an IOException.
     */
    suspend fun downloadMedia(url: String): String? {
        // 这里为了处理方便，直接将联系人ID和文件名拼接起来作为文件名
        try {
            // 获取最后一个斜杠的位置
            val lastSlashIndex = url.lastIndexOf("/")
            // 获取倒数第二个斜杠的位置
            val previousSlashIndex = url.lastIndexOf("/", lastSlashIndex - 1)
            // 提取从最后一个斜杠之后的部分，即文件名和扩展名
            val localFileName = url.substring(lastSlashIndex + 1)
            // 提取从倒数第二个斜杠到最后一个斜杠之间的部分，即联系人ID
            val netContactId = url.substring(previousSlashIndex + 1, lastSlashIndex)
            val localFileFullNameWithContactId = "${netContactId}_${localFileName}"
            return downloadAndCache(url, localFileFullNameWithContactId)
        } catch (e: IOException) {
            LogUtils.e(e)
            return null
        }
    }

    private fun queryLastAccessTime(file: String): Long {
        return Files.readAttributes(
            File(file).toPath(),
            BasicFileAttributes::class.java
        ).lastAccessTime().toMillis()
    }

    /**
     * Refreshing the access time keeps a file that is still being looked up from being deleted by
     * the seven-day rule in cleanupExpiredFiles.
     */
    private fun updateLastAccessTime(file: String) {
        Files.setAttribute(File(file).toPath(), "lastAccessTime", FileTime.from(Instant.now()))
    }

    fun insertLocalMedia(url: String, localPath: String) {
        mapReadWriteLock.writeLock().lock()
        fileMap[url] = localPath
        mapReadWriteLock.writeLock().unlock()
        updateLastAccessTime(localPath)
    }

    @Throws(IOException::class)
    private suspend fun downloadAndCache(url: String, localName: String): String? {
        val cacheFile = File(cacheDir, localName)
        val client = OkHttpClient()
        val request: Request = Request.Builder().url(url).build()
        client.newCall(request).execute().use { response ->
            // 写入内容前检查状态码
            if (!response.isSuccessful) {
                // A failed response also removes any earlier copy stored under this name.
                if (cacheFile.exists()) {
                    cacheFile.delete()
                }
                return null
            }
            // Bytes go to a .part file first and are renamed only after the copy finishes, so a
            // broken download never appears under the final name that lookups match.
            val tempFile = File(cacheDir, "$localName.part")
            try {
                response.body?.byteStream()?.use { input ->
                    FileOutputStream(tempFile).use { output ->
                        input.copyTo(output)
                    }
                }
                if (tempFile.exists() && !tempFile.renameTo(cacheFile)) {
                    throw IOException("rename failed: ${cacheFile.absolutePath}")
                }
            } finally {
                // After a successful rename the temp file is gone and this delete does nothing;
                // after a failure it removes the partial data.
                tempFile.delete()
            }
            // 代码块内完成了文件写入
            LogUtils.d("${cacheFile.absolutePath} 文件大小: ${cacheFile.length()} 字节")
        }
        // 这里可以确保不再占用文件
        mapReadWriteLock.writeLock().lock()
        fileMap[url] = cacheFile.absolutePath
        mapReadWriteLock.writeLock().unlock()
        updateLastAccessTime(cacheFile.absolutePath)
        return cacheFile.absolutePath
    }

    private fun startCleanupTimer() {
        // Posts a single cleanup 60 seconds after init. It is not rescheduled, so cleanup runs
        // once per init call.
        Handler(Looper.getMainLooper()).postDelayed({
            cleanupExpiredFiles()
        }, 60 * 1000) // 1分钟后执行一次清理
    }

    private fun cleanupExpiredFiles() = scope.launch {
        val sevenDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
        // This cutoff is 30 days back. A file is removed if it was modified before this cutoff or
        // not accessed within the last 7 days.
        val nineteenDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30)

        // 清理多媒体消息
        cacheDir.listFiles { file ->
            file.lastModified() < nineteenDaysAgo ||
                    queryLastAccessTime(file.absolutePath) < sevenDaysAgo
        }?.forEach {
            it.delete()
            LogUtils.e("删除过期文件: ${it.path}")
        }
        // 清理临时上传的文件存放缓存
        uploadCacheDir.listFiles{ file ->
            file.lastModified() < nineteenDaysAgo ||
                    queryLastAccessTime(file.absolutePath) < sevenDaysAgo
        }?.forEach {
            it.delete()
            LogUtils.e("删除过期文件: ${it.path}")
        }
    }
}
