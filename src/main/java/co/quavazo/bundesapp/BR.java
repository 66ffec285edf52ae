/*
 * Integer ids for the binding variables; binding classes pass these numbers to set or notify a
 * variable, so each id must stay unique and unchanged across the layouts that use it.
 */
package co.quavazo.bundesapp;

/**
 * Binding variable ids, as the data-binding compiler would generate them (see
 * DataBinderMapperImpl.BindingNames).
 */
public class BR {
  /**
   * In data binding, id 0 notifies every bound property at once rather than one named variable.
   */
  public static final int _all = 0;

  public static final int item = 1;

  public static final int data = 2;

  public static final int categoryProvider = 3;

  public static final int icon = 4;

  public static final int listener = 5;

  public static final int section = 6;

  public static final int title = 7;

  public static final int body = 8;

  public static final int content = 9;

  public static final int eventItem = 10;

  public static final int viewModel = 11;

  public static final int header = 12;

  public static final int day = 13;

  public static final int arSupported = 14;
}
