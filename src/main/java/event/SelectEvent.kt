package event

import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneBean

/** A phone brand was picked. */
class SelectEvent(val data: PhoneBean)
