/*
 * Builds the expanded style and the large icon of a push notification from a campaign payload. The
 * constructor resolves the title, message and summary once, and parses them as HTML when the
 * payload asks for rich or HTML content. Both style methods then read that shared StyleText.
 * applyBigPictureStyle first tries an animated picture from the media URL: a GIF or WebP file,
 * cached or downloaded per campaign and exposed through a FileProvider URI. If that fails it falls
 * back to a bitmap from the image URL, and if both fail it sets no style. applyLargeIcon loads a
 * remote icon or a configured resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.IconCompat;

import com.moengage.campaigns.core.model.AccessibilityData;

import java.io.File;
import java.net.URL;
import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class BigPictureStyleBuilder {

	@NotNull
	public final StyleText styleContent;

	@NotNull
	public final PushPayload campaign;

	@NotNull
	public final Context context;

	@NotNull
	public final SdkInstance2 pushData;

	public BigPictureStyleBuilder(@NotNull Context context,
						   @NotNull SdkInstance2 pushData,
						   @NotNull PushPayload campaign) {
		this.context = context;
		this.pushData = pushData;
		this.campaign = campaign;

		PayloadFeatures features = campaign.addOnFeatures;
		PayloadText text = campaign.text;
		StyleText styleContent;
		// Plain payloads keep the raw strings. Rich or HTML payloads get Spanned text, and a null
		// or blank summary becomes an empty string rather than staying null.
		if (!features.richContent && !features.htmlContent) {
			styleContent = new StyleText(text.title, text.message, text.summary);
		} else {
			String summaryText = text.summary;
			Spanned title = Html.fromHtml(text.title, 63);
			Spanned message = Html.fromHtml(text.message, 63);
			CharSequence summary;
			if (summaryText != null && !StringsKt.isBlank(summaryText)) {
				summary = Html.fromHtml(summaryText, 63);
			} else {
				summary = "";
			}
			styleContent = new StyleText(title, message, summary);
		}

		this.styleContent = styleContent;
	}

	/**
	 * The title and message are capped at NotificationCompat's length limit, and the summary line
	 * is set only when the summary is not blank.
	 */
	public final void applyBigTextStyle(NotificationCompat.Builder builder) {
		SdkLogger.log(pushData.getLogger(), 0, null, null, new StyleBuilderMessage(this, 0), 7);
		BigTextNotificationStyle style = new BigTextNotificationStyle();
		CharSequence s = styleContent.title;
		style.bigContentTitle = NotificationCompat.Builder.limitCharSequenceLength(s);
		s = styleContent.message;
		style.bigText = NotificationCompat.Builder.limitCharSequenceLength(s);
		s = styleContent.summary;
		if (!StringsKt.isBlank(s)) {
			style.summaryText = NotificationCompat.Builder.limitCharSequenceLength(s);
			style.summaryTextSet = true;
		}
		builder.setStyle(style);
	}

	public final void applyBigPictureStyle(NotificationCompat.Builder builder) {
		BigPictureImageLoader imageLoader = new BigPictureImageLoader(context, this.pushData);
		PushPayload campaign = this.campaign;
		StyleText styleContent = this.styleContent;
		SdkInstance2 sdkInstance = imageLoader.sdkInstance;
		SdkLogger.log(sdkInstance.getLogger(), 0, null, null, new IndexedLogMessage(imageLoader, 29), 7);
		String mediaUrl = campaign.mediaUrl;
		String imageUrl = campaign.imageUrl;
		Context loaderContext = imageLoader.context;
		BigPictureNotificationStyle style;
		// Labelled blocks decide the outcome: breaking out of resolved keeps the animated style,
		// while any break from noAnimatedStyle reaches the null assignment below and triggers the
		// image URL fallback.
		resolved:
		{
			noAnimatedStyle:
			{
				// Animated media needs a non-blank media URL and API level 34 or higher; otherwise
				// the reason is logged and the static image path is tried.
				if (mediaUrl != null && !StringsKt.isBlank(mediaUrl)) {
					int sdkInt = Build.VERSION.SDK_INT;
					if (sdkInt < 34) {
						SdkLogger.log(sdkInstance.getLogger(), 0, null, null, new ImageStyleMessage(imageLoader, 4), 7);
					} else {
						// The remote config maps upper-cased manufacturer names to a minimum API
						// level. No entry allows animation, -1 blocks it for that manufacturer,
						// and any other value is a floor, so an entry of 35 on an API 34 device
						// falls back to the static image.
						Map minSdkByManufacturer = sdkInstance.getRemoteConfig().pushConfig.minSdkByManufacturer;
						ContainerHelpers.ensureLoaded();
						String manufacturer = Build.MANUFACTURER;
						// Upper-casing with Locale.ROOT keeps the map key independent of the
						// device language.
						Locale locale = Locale.ROOT;
						String manufacturerKey = manufacturer.toUpperCase(locale);
						Integer minSdk = (Integer) minSdkByManufacturer.get(manufacturerKey);
						SdkLogger.log(sdkInstance.getLogger(), 0, null, null,
								new ManufacturerSdkMessage(manufacturerKey, sdkInt, minSdkByManufacturer, 7), 7);
						if ((minSdk == null || minSdk.intValue() != -1)
								&& (minSdk == null || sdkInt >= minSdk.intValue())) {
							unsupportedMedia:
							{
								// only GIF and WebP media are shown as animated pictures
								try {
									if (StringsKt.isBlank(mediaUrl)) {
										break unsupportedMedia;
									}
									// Building the URI checks the URL syntax; a malformed URL
									// throws, is logged, and skips animation.
									new URL(mediaUrl).toURI();
									String path = new URL(mediaUrl).getPath();
									String lowerPath = path.toLowerCase(locale);
									// The lower-cased path, which excludes any query string, is
									// tested against .gif and then .webp; if both tests fail, the
									// code leaves unsupportedMedia and logs.
									if (!kotlin.text.f.m(lowerPath, ".gif", false)) {
										String lowerPathForWebp = path.toLowerCase(locale);
										if (!kotlin.text.f.m(lowerPathForWebp, ".webp", false)) {
											break unsupportedMedia;
										}
									}
								} catch (Throwable e) {
									SdkLogger.Companion.print(SdkLogger.Companion, 1, e, null, new StaticLogMessage(16), 4);
									break unsupportedMedia;
								}
								ImageFileCache fileCache = new ImageFileCache(loaderContext, sdkInstance);
								String campaignId = campaign.campaignId;
								File file;
								try {
									// The cache file name is a hash of the full URL plus an
									// extension chosen by testing the raw URL against .gif, so a
									// repeated URL finds the file already stored under the
									// campaign id.
									String extension = kotlin.text.f.m(mediaUrl, ".gif", false) ? "gif" : "webp";
									String fileName = HashUtils.hash(mediaUrl) + "." + extension;
									// A cached file under basePath/campaignId is reused, otherwise
									// the media is downloaded; a failure in either step gives a
									// null file and the static fallback.
									if (fileCache.hasFile(campaignId, fileName)) {
										file = new File(fileCache.basePath + "/" + campaignId, fileName);
									} else {
										file = ImageDownloader.downloadToFile(loaderContext, sdkInstance, mediaUrl, campaignId, fileName);
									}
								} catch (Throwable e) {
									SdkLogger.log(sdkInstance.getLogger(), 1, e, null, new IndexedPairMessage(8, imageLoader, e), 4);
									file = null;
								}
								if (file == null) {
									SdkLogger.log(sdkInstance.getLogger(), 0, null, null, new ImageStyleMessage(imageLoader, 6), 7);
									break noAnimatedStyle;
								}
								// The file is exposed under the app's provider authority, the
								// package name plus a fixed suffix, and the content description
								// comes from the media accessibility data when present.
								Uri uriForFile = FileProvider.getUriForFile(loaderContext,
										loaderContext.getPackageName() + ".moengage.provider", file);
								SdkLogger.log(sdkInstance.getLogger(), 0, null, null, new ImageStyleCampaignMessage(imageLoader, campaign, 0), 7);
								style = new BigPictureNotificationStyle();
								Icon icon = Icon.createWithFilePath(uriForFile.toString());
								PorterDuff.Mode defaultTintMode = IconCompat.k;
								style.picture = IconCompat.a.a(icon);
								AccessibilityData accessibility = campaign.mediaAccessibility;
								style.pictureContentDescription = accessibility != null ? accessibility.d() : null;
								break resolved;
							}
							SdkLogger.log(sdkInstance.getLogger(), 0, null, null, new ImageStyleCampaignMessage(imageLoader, campaign, 2), 7);
						} else {
							SdkLogger.log(sdkInstance.getLogger(), 0, null, null, new ImageStyleMessage(imageLoader, 5), 7);
						}
					}
				} else {
					SdkLogger.log(sdkInstance.getLogger(), 0, null, null, new ImageStyleMessage(imageLoader, 3), 7);
				}
			}
			style = null;
		}
		// Static fallback, reached only when no animated style was built.
		if (style == null) {
			if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
				Bitmap bitmap = ImageDownloader.downloadBitmap(sdkInstance.initConfig.getNetwork().getImageSettings(), imageUrl);
				// On API 30 and below, landscape bitmaps are rescaled to the screen width, keeping
				// their aspect ratio: a 1000x500 image on a 1080-pixel-wide screen becomes
				// 1080x540. If the rescale fails, the original bitmap is kept.
				if (Build.VERSION.SDK_INT <= 30) {
					if (bitmap == null) {
						bitmap = null;
					} else if (bitmap.getWidth() > bitmap.getHeight()) {
						// scale landscape pictures to the screen width
						DisplayMetrics displayMetrics = loaderContext.getResources().getDisplayMetrics();
						int scaledHeight = bitmap.getHeight() * displayMetrics.widthPixels / bitmap.getWidth();
						try {
							bitmap = Bitmap.createScaledBitmap(bitmap, displayMetrics.widthPixels, scaledHeight, true);
						} catch (Throwable e) {
							SdkLogger.Companion.print(SdkLogger.Companion, 1, e, null, new StaticLogMessage(17), 4);
						}
					}
				}
				if (bitmap != null) {
					SdkLogger.log(sdkInstance.getLogger(), 0, null, null, new ImageStyleCampaignMessage(campaign, 1), 7);
					style = new BigPictureNotificationStyle();
					style.picture = IconCompat.c(bitmap);
					// The static picture gets a content description only on API 31 and above.
					if (Build.VERSION.SDK_INT >= 31) {
						AccessibilityData accessibility = campaign.imageAccessibility;
						style.pictureContentDescription = accessibility != null ? accessibility.d() : null;
					}
				} else {
					SdkLogger.log(sdkInstance.getLogger(), 0, null, null, new ImageStyleMessage(2), 7);
					style = null;
				}
			} else {
				SdkLogger.log(sdkInstance.getLogger(), 0, null, null, new ImageStyleMessage(imageLoader, 1), 7);
				style = null;
			}
			// With neither picture available the failure is logged and the method returns without
			// calling setStyle.
			if (style == null) {
				SdkLogger.log(sdkInstance.getLogger(), 3, null, null, new ImageStyleMessage(imageLoader, 0), 6);
				return;
			}
		}
		// Both paths end here: the title becomes the expanded title and the message fills the
		// summary line.
		style.bigContentTitle = NotificationCompat.Builder.limitCharSequenceLength(styleContent.title);
		style.summaryText = NotificationCompat.Builder.limitCharSequenceLength(styleContent.message);
		style.summaryTextSet = true;
		builder.setStyle(style);
	}

	/**
	 * Does nothing unless large icons are enabled in the init config. A non-blank largeIconUrl is
	 * loaded with in-memory caching for rich content and no caching otherwise. If that yields no
	 * bitmap and a resource id other than -1 is configured, that resource is decoded instead. Any
	 * exception is logged and the icon is left unset.
	 */
	public final void applyLargeIcon(NotificationCompat.Builder builder) {
		PushPayload campaign = this.campaign;
		SdkInstance2 pushData = this.pushData;
		SdkInitConfig initConfig = pushData.initConfig;
		if (initConfig.getPush().getMeta().isLargeIconDisplayEnabled()) {
			try {
				PayloadFeatures features = campaign.addOnFeatures;
				Bitmap bitmap;
				if (!StringsKt.isBlank(features.largeIconUrl)) {
					ImageCachePolicy cachePolicy = features.richContent ? ImageCachePolicy.MEMORY : ImageCachePolicy.NONE;
					bitmap = new BitmapLoader(pushData).load(features.largeIconUrl, cachePolicy);
				} else {
					bitmap = null;
				}
				if (bitmap == null && initConfig.getPush().getMeta().getLargeIcon() != -1) {
					bitmap = BitmapFactory.decodeResource(context.getResources(), initConfig.getPush().getMeta().getLargeIcon(), null);
				}
				if (bitmap != null) {
					builder.setLargeIcon(bitmap);
				}
			} catch (Throwable th) {
				SdkLogger.log(pushData.getLogger(), 1, th, null, new StyleBuilderMessage(this, 1), 4);
				return;
			}
		}
	}
}
