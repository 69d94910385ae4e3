/*
 * Decrypts an upstream media stream with AES in CBC mode, using the key and IV given at
 * construction. open builds the cipher, wraps the upstream in a DataSourceInputStream inside a
 * CipherInputStream, and then opens it. read pulls decrypted bytes from that stream, and close
 * drops it and closes the upstream. The Uri, the response headers and transfer listeners are
 * passed straight through to the upstream.
 */
package unnamed;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import java.io.IOException;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDataSource implements DataSource {
   /**
    * Set by open and cleared by close; read needs it to be non-null.
    */
   public CipherInputStream cipherStream;
   public final byte[] iv;
   public final byte[] key;
   public final DataSource upstream;

   public AesDataSource(DataSource upstream, byte[] key, byte[] iv) {
      this.upstream = upstream;
      this.key = key;
      this.iv = iv;
   }

   @Override
   public final void addTransferListener(TransferListener listener) {
      // Throws a NullPointerException right away for a null listener, before anything is
      // forwarded.
      listener.getClass();
      this.upstream.addTransferListener(listener);
   }

   @Override
   public final void close() throws IOException {
      // Calling close before open, or calling it twice, does nothing, so the upstream is closed at
      // most once for each open.
      if (this.cipherStream != null) {
         this.cipherStream = null;
         this.upstream.close();
      }
   }

   @Override
   public final Uri getUri() {
      return this.upstream.getUri();
   }

   @Override
   public final Map getResponseHeaders() {
      return this.upstream.getResponseHeaders();
   }

   @Override
   public final long open(DataSpec dataSpec) throws IOException {
      // If the cipher cannot be created or initialized, Logger6.log rethrows the failure unchecked
      // and upstream is not opened.
      Cipher cipher;
      try {
         cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
      } catch (NoSuchAlgorithmException e) {
         Logger6.log(e);
         return 0L;
      } catch (NoSuchPaddingException e) {
         Logger6.log(e);
         return 0L;
      }

      SecretKeySpec keySpec = new SecretKeySpec(this.key, "AES");
      IvParameterSpec ivSpec = new IvParameterSpec(this.iv);

      try {
         // Mode 2 is Cipher.DECRYPT_MODE, and the PKCS7 padding is removed from the last block
         // when decryption finishes.
         cipher.init(2, keySpec, ivSpec);
      } catch (InvalidKeyException e) {
         Logger6.log(e);
         return 0L;
      } catch (InvalidAlgorithmParameterException e) {
         Logger6.log(e);
         return 0L;
      }

      DataSourceInputStream input = new DataSourceInputStream(this.upstream, dataSpec);
      this.cipherStream = new CipherInputStream(input, cipher);
      // Opening the wrapping stream opens the upstream with the given DataSpec. The method returns
      // -1, the unset length, because padding makes the plaintext length differ from the
      // ciphertext length and it is not known in advance.
      input.open();
      return -1L;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) {
      try {
         // Throws a NullPointerException if read is called before open or after close.
         this.cipherStream.getClass();
         int read = this.cipherStream.read(buffer, offset, length);
         // Any negative count from the cipher stream becomes -1, the end-of-input result.
         return read < 0 ? -1 : read;
      } catch (Throwable thrown) {
         // IOExceptions from the upstream or from decryption get out undeclared, because this
         // override has no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
