package unnamed;
import androidx.media3.datasource.DataSource;

import androidx.media3.datasource.DataSpec;

/** Listeners of events relating to {@link DataSource}. */
public interface DataSourceEventListener {

  /**
   * Invoked when a transfer is initializing.
   *
   * @param source The source of the transfer.
   * @param dataSpec The {@link DataSpec} of the data being read.
   * @param isNetwork Whether the data is being transferred through a network.
   */
  void onTransferInitializing(
      DataSource source, DataSpec dataSpec, boolean isNetwork);

  /**
   * Invoked when a transfer starts.
   *
   * @param source The source of the transfer.
   * @param dataSpec The {@link DataSpec} of the data being read.
   * @param isNetwork Whether the data is being transferred through a network.
   */
  void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork);

  /**
   * Invoked when bytes have been transferred.
   *
   * @param source The source of the transfer.
   * @param dataSpec The {@link DataSpec} of the data being read.
   * @param isNetwork Whether the data is being transferred through a network.
   * @param bytesTransferred The number of bytes that have been transferred.
   */
  void onBytesTransferred(
      DataSource source,
      DataSpec dataSpec,
      boolean isNetwork,
      int bytesTransferred);

  /**
   * Invoked when a transfer ends.
   *
   * @param source The source of the transfer.
   * @param dataSpec The {@link DataSpec} of the data being read.
   * @param isNetwork Whether the data is being transferred through a network.
   */
  void onTransferEnd(
      DataSource source, DataSpec dataSpec, boolean isNetwork);
}
