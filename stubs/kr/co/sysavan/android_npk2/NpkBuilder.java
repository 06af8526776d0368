package kr.co.sysavan.android_npk2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the native NPK library: writes the container format that
 * {@link NPKApi} (the stand-in reader) defines. Used by the stand-in media server to build the
 * .npk files it serves.
 */
public final class NpkBuilder {

    private final Map<String, byte[]> entities = new LinkedHashMap<>();

    public NpkBuilder add(String name, byte[] data) {
        entities.put(name, data);
        return this;
    }

    /** The package bytes, its entities masked with keys (0, 2 or 4 of them). */
    public byte[] build(int[] keys) {
        try {
            int headerSize = 12;
            for (String name : entities.keySet()) {
                headerSize += 2 + name.getBytes(StandardCharsets.UTF_8).length + 16;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(NPKApi.MAGIC);
            out.writeInt(NPKApi.keyCheck(keys.length == 0 ? new int[]{0, 0} : keys));
            out.writeInt(entities.size());
            long offset = headerSize;
            for (Map.Entry<String, byte[]> e : entities.entrySet()) {
                byte[] name = e.getKey().getBytes(StandardCharsets.UTF_8);
                out.writeShort(name.length);
                out.write(name);
                out.writeLong(offset);
                out.writeLong(e.getValue().length);
                offset += e.getValue().length;
            }
            for (byte[] data : entities.values()) {
                for (int i = 0; i < data.length; i++) {
                    out.writeByte(data[i] ^ NPKApi.mask(keys.length == 0 ? new int[]{0, 0} : keys, i));
                }
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
