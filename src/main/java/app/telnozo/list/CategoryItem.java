package app.telnozo.list;

public class CategoryItem
{
		/**
		 * fileName is an asset such as Sad-Telnozo.php, set by CategoryActivity.
		 */
		public int imageRes;
		public String title;
		public String fileName;
}
