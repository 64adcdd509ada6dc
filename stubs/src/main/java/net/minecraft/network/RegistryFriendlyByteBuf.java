// Stand-in for Minecraft.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** A byte buffer: what is written is read back in the same order. */
public class RegistryFriendlyByteBuf {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private int readIndex;

	public void writeVarInt(int value) {
		while ((value & ~0x7F) != 0) {
			this.written.write((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		this.written.write(value);
	}

	public int readVarInt() {
		byte[] bytes = this.written.toByteArray();
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			byte b = bytes[this.readIndex++];
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return value;
			}
		}
	}

	/**
	 * There are no length limits here, while Minecraft rejects a VarInt longer than five bytes and
	 * a string over 32767 characters.
	 */
	public void writeUtf(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		this.writeVarInt(bytes.length);
		this.written.writeBytes(bytes);
	}

	public String readUtf() {
		int length = this.readVarInt();
		String text = new String(this.written.toByteArray(), this.readIndex, length, StandardCharsets.UTF_8);
		this.readIndex += length;
		return text;
	}
}
