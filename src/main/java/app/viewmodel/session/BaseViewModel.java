package app.viewmodel.session;

import d.o.x;

/**
 * Declares no members of its own; everything comes from x.
 */
public class BaseViewModel extends x {}
