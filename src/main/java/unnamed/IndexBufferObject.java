/*
 * Keeps 16-bit indices in a direct, native-order byte buffer and mirrors them into a GL element
 * array buffer. The constructor allocates the GPU buffer once, at full capacity. w and d change
 * the client-side copy and mark it dirty. m binds the buffer and uploads only when isDirty is set,
 * while w uploads at once if the buffer is already bound. j unbinds. invalidate creates a new
 * handle and forces a re-upload. a deletes the handle, so any later m call fails.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class IndexBufferObject implements IndexData {
    public final int usage;
    public final ShortBuffer buffer;
    public final ByteBuffer byteBuffer;
    public int bufferHandle;
    public boolean isDirty = true;

    public boolean isBound = false;

    public IndexBufferObject(int maxIndices) {
        // Each index takes two bytes, so 100 indices need 200 bytes.
        byteBuffer = ByteBuffer.allocateDirect(maxIndices * 2);
        byteBuffer.order(ByteOrder.nativeOrder());
        this.usage = GLES20.GL_DYNAMIC_DRAW;
        this.buffer = byteBuffer.asShortBuffer();
        // Flipping both views right after allocation sets their limits to zero, so s reports no
        // indices until w fills them.
        this.buffer.flip();
        byteBuffer.flip();
        bufferHandle = createGlBuffer();
    }

    @Override
    public final int s() {
        return buffer.limit();
    }

    @Override
    public final int g() {
        return buffer.capacity();
    }

    @Override
    public final void w(short[] indices, int count) {
        isDirty = true;
        ShortBuffer b = buffer;
        b.clear();
        b.put(indices, 0, count);
        b.flip();
        byteBuffer.position(0);
        // count << 1 converts indices to bytes, so the upload covers only what was written. For
        // example, 6 indices upload 12 bytes.
        byteBuffer.limit(count << 1);

        if (isBound) {
            GLES20.glBufferSubData(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0, byteBuffer.limit(), byteBuffer);
            isDirty = false;
        }
    }

    public final int createGlBuffer() {
        int bufferHandle = PlatformServices.gl20.glGenBuffer();

        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, bufferHandle);
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, byteBuffer.capacity(), null, usage);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);

        return bufferHandle;
    }

    @Override
    public final void invalidate() {
        bufferHandle = createGlBuffer();
        isDirty = true;
    }

    @Override
    public final void a() {
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        int[] handles = (int[]) PlatformServices.gl20.tmpInts;
        handles[0] = bufferHandle;
        GLES20.glDeleteBuffers(1, handles, 0);
        bufferHandle = 0;
    }

    @Override
    public final ShortBuffer d(boolean forWriting) {
        isDirty |= forWriting;
        return buffer;
    }

    @Override
    public final void m() {
        if (bufferHandle == 0) {
            ErrorUtil.failWith("IndexBufferObject cannot be used after it has been disposed.");
            return;
        }

        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, bufferHandle);
        if (isDirty) {
            // Indices written through d are uploaded up to the short view's limit, doubled to get
            // bytes.
            byteBuffer.limit(buffer.limit() * 2);
            GLES20.glBufferSubData(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0, byteBuffer.limit(), byteBuffer);
            isDirty = false;
        }
        isBound = true;
    }

    @Override
    public final void j() {
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        isBound = false;
    }
}
