package app.viewmodel.session;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members of its own; everything comes from ViewModel.
 */
public class BaseViewModel extends ViewModel {}
