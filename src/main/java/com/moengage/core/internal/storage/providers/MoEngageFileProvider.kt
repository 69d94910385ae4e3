package com.moengage.core.internal.storage.providers

import androidx.annotation.Keep
import androidx.core.content.FileProvider
import com.storymax.reels.shorts.R

/**
 * Class represents a sub class of {@link androidx.core.content.FileProvider} specific to the
 * SDK. This helps in customizing the file paths available to be shared by the SDK.
 */
@Keep
internal class MoEngageFileProvider : FileProvider(R.xml.moengage_file_path)
