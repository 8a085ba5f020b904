/* Stand-in for AndEngine's VertexBufferObjectManager: nothing is uploaded to a GPU. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
