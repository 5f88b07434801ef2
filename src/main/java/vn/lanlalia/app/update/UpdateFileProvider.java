/*
 * Subclasses BaseFileProvider unchanged, giving this package its own provider class.
 */
package vn.lanlalia.app.update;

import unnamed.BaseFileProvider;

public final class UpdateFileProvider extends BaseFileProvider {}
