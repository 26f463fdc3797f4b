#!/usr/bin/perl
# Rewrites an unpacked AAR's res/ in place so that aapt v1 (Debian, API 29 framework) accepts it.
# usage: patch-res.pl <res-dir>
use strict; use warnings; use File::Find;
my $res = shift or die "usage: $0 res-dir\n";
# resources for API > 29 may reference framework resources that framework-res 29 lacks: drop them
# (Robolectric then uses the next best qualifier, as an API 29 device would)
my $maxApi = $ENV{AAPT_MAX_API} || 29; my $dropped = 0;
opendir my $dh, $res or die; for my $q (readdir $dh) {
  if ($q =~ /-v(\d+)$/ && $1 > $maxApi) { system('rm', '-rf', "$res/$q") == 0 or die; $dropped++; }
} closedir $dh;
my @files; find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
my %macro;
for my $f (grep { m{/values[^/]*/[^/]+\.xml$} } @files) {
  open my $h, '<', $f or die; local $/; my $t = <$h>; close $h;
  $macro{$1} = $2 while $t =~ m{<macro\s+name="([^"]+)"\s*>([^<]*)</macro>}g;
}
my $changed = 0;
for my $f (@files) {
  open my $h, '<', $f or die; local $/; my $t = <$h>; close $h; my $o = $t;
  if ($f =~ m{/values[^/]*/[^/]+\.xml$}) {
    $t =~ s{<macro\s+name="[^"]+"\s*>[^<]*</macro>\s*}{}g;                     # aapt2-only <macro>
    $t =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;          # aapt2-only <id/> shorthand
    $t =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    $t =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g; # format on a framework attr
    $t =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    $t =~ s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g; # fraction dimen
    # android:lStar (API 31) is unknown to framework-res 29: keep the R.styleable field name
    $t =~ s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
  }
  $t =~ s{\s+android:lStar="[^"]*"}{}g;
  for (1 .. 5) { last unless $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge; }
  $t =~ s{"\@id/}{"\@+id/}g if $f =~ m{/(layout|menu|xml|transition|animator|anim)[^/]*/};  # forward id refs
  if ($t ne $o) { open my $w, '>', $f or die; print $w $t; close $w; $changed++; }
}
print STDERR "patch-res: $res: $changed files changed, ".scalar(keys %macro)." macros inlined, $dropped dirs dropped\n" if ($changed || $dropped) && $ENV{AAPT_SH_VERBOSE};
