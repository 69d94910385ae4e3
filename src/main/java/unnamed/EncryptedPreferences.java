/*
 * Stores typed preference values in SharedPreferences, with each value encrypted under a secret
 * key that is created only when first needed. Every put method packs its value into a byte array
 * whose first four bytes are the ValueType code. It then passes the array to putEncrypted, which
 * encrypts it through the SecurityHandler and saves the resulting string under the key. readValue
 * reverses this and uses the leading code to choose how the rest is decoded. The getters call
 * readValue and return the caller's default when the key is missing, the stored type differs, or
 * anything throws, in which case they log the throwable.
 */
package unnamed;

import android.content.SharedPreferences;

import com.moengage.core.internal.security.SecurityHandler;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

import unnamed.storage.ValueType;

import org.jetbrains.annotations.NotNull;

public final class EncryptedPreferences implements KeyValueStore {
    @NotNull
    public final String namespace;
    @NotNull
    public final SharedPreferences preferences;
    /**
     * Kotlin lazy computes the key once, on the first getValue call, using the initializer given
     * in the constructor, so no key work happens until a value is read or written.
     */
    public final kotlin.Lazy secretKey$delegate;

    public EncryptedPreferences(@NotNull String namespace, @NotNull SharedPreferences preferences) {
        namespace.getClass();
        preferences.getClass();
        this.namespace = namespace;
        this.preferences = preferences;
        this.secretKey$delegate = kotlin.LazyKt.lazy(new TaskRunner(this, 9));
    }

    // Encrypts the serialized value and stores it under the given key.
    public final void putEncrypted(final String key, byte[] valueBytes) throws EncryptionFailure {
        SecretKey secretKey = (SecretKey) this.secretKey$delegate.getValue();
        CryptoUtils.INSTANCE.getClass();
        secretKey.getClass();
        valueBytes.getClass();
        SecurityHandler handler = CryptoUtils.getSecurityHandler();
        // Without a handler nothing can be encrypted, so the method throws before storage is
        // touched.
        if (handler == null) {
            throw new EncryptionFailure("Security Module Not integrated");
        }
        final String encryptedValue = handler.encryptUsingSecretKey(secretKey, valueBytes);
        SharedPreferences.Editor editor = this.preferences.edit();
        // A null editor, or a null result from putString, skips the write without raising an
        // error; a successful write uses apply, which commits asynchronously.
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor updated = editor.putString(key, encryptedValue);
        if (updated != null) {
            updated.apply();
        }
    }

    // Decrypts the stored value; the first int of the payload is the value type code.
    public final Serializable readValue(String key) throws EncryptionFailure {
        Serializable valueOf;
        String encryptedValue = this.preferences.getString(key, (String)null);
        // A missing key returns null before the key or the handler is touched, so the getters fall
        // back to their defaults.
        if (encryptedValue == null) {
            return null;
        }
        SecretKey secretKey = (SecretKey)this.secretKey$delegate.getValue();
        CryptoUtils.INSTANCE.getClass();
        secretKey.getClass();
        SecurityHandler handler = CryptoUtils.getSecurityHandler();
        if (handler == null) {
            throw new EncryptionFailure("Security Module Not integrated");
        }
        byte[] decryptedBytes = handler.decryptUsingSecretKey(secretKey, encryptedValue);
        ByteBuffer buffer = ByteBuffer.wrap(decryptedBytes);
        ((Buffer) buffer).position(0);
        // A code with no ValueType makes readValue return null, which every getter treats like a
        // missing key.
        ValueType type = (ValueType) ValueType.byCode.get(buffer.getInt());
        if (type == null) {
            return null;
        }
        switch (type) {
            case STRING -> {
                // After the type code, putString writes a four-byte byte length followed by the
                // UTF-8 bytes.
                int length = buffer.getInt();
                ByteBuffer bb = buffer.slice();
                ((Buffer) buffer).limit(length);
                return StandardCharsets.UTF_8.decode(bb).toString();
            }
            case STRING_SET -> {
                LinkedHashSet<String> set = new LinkedHashSet<>();
                // Entries repeat until the buffer is used up, and each is a length followed by
                // that many bytes. The slice limited to the length decodes one entry, and moving
                // the position forward skips past it. For example, {"ab"} is stored as the code,
                // then 2, then 'a' and 'b'. Duplicate strings collapse in the LinkedHashSet, which
                // keeps the stored order.
                while (buffer.hasRemaining()) {
                    int length = buffer.getInt();
                    ByteBuffer byteBuffer = buffer.slice();
                    ((Buffer) byteBuffer).limit(length);
                    ((Buffer) buffer).position(buffer.position() + length);
                    String key2 = StandardCharsets.UTF_8.decode(byteBuffer).toString();
                    key2.getClass();
                    set.add(key2);
                }
                return set;
            }
            // The fixed-size types read exactly the bytes their put method wrote: four for int and
            // float, eight for long, and one for boolean, where any nonzero byte counts as true.
            case INT -> {
                valueOf = Integer.valueOf(buffer.getInt());
            }
            case FLOAT -> {
                valueOf = Float.valueOf(buffer.getFloat());
            }
            case LONG -> {
                valueOf = Long.valueOf(buffer.getLong());
            }
            case BOOLEAN -> {
                valueOf = Boolean.valueOf(buffer.get() != 0);
            }
            default -> valueOf = null;
        }
        return valueOf;
    }

    @Override
    public final boolean getBoolean(String key, boolean default_value) {
        Boolean result;
        try {
            Serializable value = this.readValue(key);
            result = value instanceof Boolean ? (Boolean) value : null;
        } catch (Throwable throwable) {
            Logger4.Companion.log$default(Logger4.Companion, 1, throwable, null, new PreferenceLogMessage(this, 12), 4);
            return default_value;
        }
        if (result != null) {
            return result;
        }
        return default_value;
    }

    @Override
    public final int getInt(String key, int default_value) {
        Integer result;
        try {
            Serializable value = this.readValue(key);
            result = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable throwable) {
            Logger4.Companion.log$default(Logger4.Companion, 1, throwable, null, new PreferenceLogMessage(this, 10), 4);
            return default_value;
        }
        if (result != null) {
            return result;
        }
        return default_value;
    }

    /**
     * Unlike the other getters this one takes no default: a missing, mistyped or unreadable value
     * reads as 0.
     */
    @Override
    public final long getLong(String key) {
        Long result;
        try {
            Serializable value = this.readValue(key);
            result = value instanceof Long ? (Long) value : null;
        } catch (Throwable throwable) {
            Logger4.Companion.log$default(Logger4.Companion, 1, throwable, null, new PreferenceLogMessage(this, 11), 4);
            return 0L;
        }
        if (result != null) {
            return result;
        }
        return 0L;
    }

    @Override
    public final String getString(String key, String default_value) {
        String result;
        try {
            Serializable value = readValue(key);
            result = value instanceof String ? (String) value : null;
        } catch (Throwable throwable) {
            Logger4.Companion.log$default(Logger4.Companion, 1, throwable, null, new PreferenceLogMessage(this, 9), 4);
            return default_value;
        }
        if (result == null) {
            return default_value;
        }
        return result;
    }

    @Override
    public final Set getStringSet(Set default_value) {
        // The set is always read from the fixed key sent_activity_list, since the method takes no
        // key, and default_value must be non-null.
        default_value.getClass();
        Set result;
        try {
            Serializable value = this.readValue("sent_activity_list");
            result = value instanceof Set ? (Set) value : null;
        } catch (Throwable throwable) {
            Logger4.Companion.log$default(Logger4.Companion, 1, throwable, null, new PreferenceLogMessage(this, 2), 4);
            return default_value;
        }
        if (result == null) {
            return default_value;
        }
        return result;
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        key.getClass();
        try {
            // Five bytes: four for the type code plus one flag byte, 1 for true and 0 for false.
            ByteBuffer byteBuffer = ByteBuffer.allocate(5);
            byteBuffer.putInt(ValueType.BOOLEAN.code);
            byteBuffer.put(value ? (byte) 1 : (byte) 0);
            byte[] bytes = byteBuffer.array();
            bytes.getClass();
            putEncrypted(key, bytes);
        } catch (Throwable throwable) {
            Logger4.Companion.log$default(Logger4.Companion, 1, throwable, null, new PreferenceLogMessage(this, 7), 4);
        }
    }

    @Override
    public final void putFloat(String key, float value) {
        key.getClass();
        try {
            // Eight bytes: the four-byte type code plus the four-byte float.
            ByteBuffer byteBuffer = ByteBuffer.allocate(8);
            byteBuffer.putInt(ValueType.FLOAT.code);
            byteBuffer.putFloat(value);
            byte[] bytes = byteBuffer.array();
            bytes.getClass();
            putEncrypted(key, bytes);
        } catch (Throwable throwable) {
            Logger4.Companion.log$default(Logger4.Companion, 1, throwable, null, new PreferenceLogMessage(this, 3), 4);
        }
    }

    @Override
    public final void putInt(int value, String key) {
        key.getClass();
        try {
            // Eight bytes: the four-byte type code plus the four-byte int.
            ByteBuffer byteBuffer = ByteBuffer.allocate(8);
            byteBuffer.putInt(ValueType.INT.code);
            byteBuffer.putInt(value);
            byte[] bytes = byteBuffer.array();
            bytes.getClass();
            putEncrypted(key, bytes);
        } catch (Throwable throwable) {
            Logger4.Companion.log$default(Logger4.Companion, 1, throwable, null, new PreferenceLogMessage(this, 6), 4);
        }
    }

    @Override
    public final void putLong(long value, String key) {
        key.getClass();
        try {
            // Twelve bytes: the four-byte type code plus the eight-byte long.
            ByteBuffer byteBuffer = ByteBuffer.allocate(12);
            byteBuffer.putInt(ValueType.LONG.code);
            byteBuffer.putLong(value);
            byte[] bytes = byteBuffer.array();
            bytes.getClass();
            putEncrypted(key, bytes);
        } catch (Throwable throwable) {
            Logger4.Companion.log$default(Logger4.Companion, 1, throwable, null, new PreferenceLogMessage(this, 8), 4);
        }
    }

    @Override
    public final void putString(final String key, final String value) {
        key.getClass();
        value.getClass();
        try {
            Charset charset = StandardCharsets.UTF_8;
            charset.getClass();
            byte[] bytesValue = value.getBytes(charset);
            bytesValue.getClass();
            int length = bytesValue.length;
            // The eight extra bytes hold the type code and the length. The length counts UTF-8
            // bytes rather than characters, so "é" gives a length of 2 and a 10-byte buffer.
            ByteBuffer byteBuffer = ByteBuffer.allocate(length + 8);
            byteBuffer.putInt(ValueType.STRING.code);
            byteBuffer.putInt(length);
            byteBuffer.put(bytesValue);
            byte[] bytes = byteBuffer.array();
            bytes.getClass();
            putEncrypted(key, bytes);
        } catch (Throwable throwable) {
            Logger4.Companion.log$default(Logger4.Companion, 0, null, null, new PreferenceLogMessage(this, 5), 7);
        }
    }

    @Override
    public final void putStringSet(final String key, Set value) {
        key.getClass();
        try {
            ArrayList<byte[]> byteList = new ArrayList<>(value.size());
            // every entry is stored as its length followed by its UTF-8 bytes
            int totalSize = value.size() * 4;
            for (String key2 : (Set<String>) value) {
                final Charset charset = StandardCharsets.UTF_8;
                charset.getClass();
                final byte[] bytes2 = key2.getBytes(charset);
                bytes2.getClass();
                byteList.add(bytes2);
                totalSize += bytes2.length;
            }
            // The extra four bytes hold the leading type code. For example, {"a","bc"} needs 2*4 +
            // 1 + 2 + 4 = 15 bytes, and the entries are written in the set's iteration order.
            ByteBuffer byteBuffer = ByteBuffer.allocate(totalSize + 4);
            byteBuffer.putInt(ValueType.STRING_SET.code);
            int size = byteList.size();
            for (int index = 0; index < size; index++) {
                byte[] entry = byteList.get(index);
                byteBuffer.putInt(entry.length);
                byteBuffer.put(entry);
            }
            byte[] bytes = byteBuffer.array();
            bytes.getClass();
            putEncrypted(key, bytes);
        } catch (Throwable throwable) {
            Logger4.Companion.log$default(Logger4.Companion, 1, throwable, null, new PreferenceLogMessage(this, 4), 4);
        }
    }

    @Override
    public final void remove(String key) {
        // This removes the stored string directly and needs neither the key nor the handler, so it
        // still works when the security module is missing.
        SharedPreferences.Editor edit = this.preferences.edit();
        if (edit == null) {
            return;
        }
        SharedPreferences.Editor updated = edit.remove(key);
        if (updated != null) {
            updated.apply();
        }
    }
}
